/*
 * Serves pages for a view pager from two parallel lists that callers fill directly. One list holds
 * fragments and the other holds titles, and the page count comes from the fragment list.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are read by the same index as fragments, so each fragment needs a title at the same
     * position or getPageTitle throws.
     */
    public final List<String> titles = new ArrayList<>();

    public FragmentTitlePagerAdapter(FragmentManager manager) {
        // Only the shown page's fragment is resumed.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return this.titles.get(index);
    }

    @Override
    public Fragment getItem(int index) {
        return this.fragments.get(index);
    }
}
