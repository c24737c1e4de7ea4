/*
 * Builds a ViewPager with one PageFragment per title in the page_titles array, giving each
 * fragment only its index. Each fragment creates a bare vertical list and attaches a fresh adapter
 * on every resume, so favorites and recent ids changed on another screen show up when the page
 * returns. The menu has a single entry, which opens the about screen.
 */
package com.leymapp.musicacristianamix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leymapp.musicacristianamix.R;

import app.adapters.CategoryAdapter;
import app.adapters.FragmentTitlePagerAdapter;
import app.adapters.RecentStationAdapter;
import app.adapters.StationListAdapter;
import app.music.radio.state.AppState;

/**
 * Main screen: the categories, favorites and recent pages, and a menu item for the about screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.page_titles);
        // The number of pages follows the string array; the tests expect three titles.
        for (int page = 0; page < titles.length; page++) {
            Bundle arguments = new Bundle();
            arguments.putInt("page", page);
            Fragment fragment = new PageFragment();
            fragment.setArguments(arguments);
            adapter.fragments.add(fragment);
            adapter.titles.add(titles[page]);
        }
        ((ViewPager) findViewById(R.id.pager)).setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Added without an id; onOptionsItemSelected opens the about screen for any item.
        menu.add(R.string.about);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, AboutUsActivity.class));
        return true;
    }

    /**
     * One page: the categories (page 0), the favorites (1) or the recent stations (2), listed
     * anew whenever the page comes back into view.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The returned view is the RecyclerView itself, which onResume relies on when it casts
            // getView().
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            return list;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Index 0 shows the categories, 1 the favorites and any other index the recent list;
            // each new adapter reloads its ids from preferences.
            int page = getArguments().getInt("page");
            ((RecyclerView) getView()).setAdapter(page == 0 ? new CategoryAdapter(getActivity(), AppState.INSTANCE.categories)
                    : page == 1 ? new StationListAdapter(getActivity()) : new RecentStationAdapter(getActivity()));
        }
    }
}
