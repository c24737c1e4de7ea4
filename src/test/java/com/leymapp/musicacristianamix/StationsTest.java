/*
 * Robolectric tests of the station lists against the bundled test data. The assertions show that
 * the data has a letter card, Worship, with two stations, Worship One as id 1, Gospel Hits as id
 * 3, and no station with id 99. The tests cover the category cards, a category's station list, the
 * favorites and recent pages, and trimList. They check both the views and the stored id lists
 * after taps and likes.
 */
package com.leymapp.musicacristianamix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leymapp.musicacristianamix.activities.MainActivity;
import com.leymapp.musicacristianamix.activities.StationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FragmentTitlePagerAdapter;
import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.model.StationCategory;
import app.music.radio.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    private static final String FAVORITES = "favorite_radio_stations";
    private static final String RECENT = "recent_radio_stations";

    @Before
    public void registerStreams() {
        for (StationCategory category : AppState.INSTANCE.categories) {
            for (RadioStation station : category.getStations()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(station.getUrl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
            }
        }
    }

    @Test
    public void categoryCardsShowNameAndCountAndOpenStationsOrToast() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = page(main, 0);
        // The first card shows a letter on a plain color background; the second shows no letter,
        // over a background that is not a plain color.
        View letterCard = list.getChildAt(0);
        assertEquals("W", text(letterCard, R.id.tv_name_word));
        assertEquals("Worship", text(letterCard, R.id.category_name));
        assertEquals("2 stations", text(letterCard, R.id.tv_stations));
        assertTrue(letterCard.findViewById(R.id.tv_name_word).getBackground() instanceof ColorDrawable);
        View imageCard = list.getChildAt(1);
        assertEquals("", text(imageCard, R.id.tv_name_word));
        assertTrue(!(imageCard.findViewById(R.id.tv_name_word).getBackground() instanceof ColorDrawable));
        imageCard.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StationsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the card's list position, which StationsActivity uses as an index.
        assertEquals(1, intent.getIntExtra("category_id", -1));
        // The third card's category has no stations, so tapping it only shows a toast.
        list.getChildAt(2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.no_station_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationTapPlaysAndRecordsNewestRecentAndLikeTogglesFavorite() {
        // The recent list starts with two ids, so the tapped id can be seen going to the end.
        Prefs.saveList(RECENT, List.of("2", "3"));
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("category_id", 0);
        StationsActivity activity = Robolectric.buildActivity(StationsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first row in the content view is the first station of category 0.
        View row = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(R.id.item_layout);
        assertEquals("Worship One", text(row, R.id.station_name));
        assertEquals("Worship", text(row, R.id.station_category));
        row.performClick();
        assertPlaying("https://radio.example/worship-one");
        // The new id is appended after the existing ones.
        assertEquals(List.of("2", "3", "1"), Prefs.getList(RECENT));
        // The first click adds the id to the favorites, and the second removes it again.
        row.findViewById(R.id.like_button).performClick();
        assertEquals(List.of("1"), Prefs.getList(FAVORITES));
        row.findViewById(R.id.like_button).performClick();
        assertEquals(List.of(), Prefs.getList(FAVORITES));
    }

    @Test
    public void trimListKeepsTheNewestEntries() {
        List<String> list = new ArrayList<>();
        // Builds LIMIT + 1 entries, "0" to "20", so trimming should drop only "0".
        for (int i = 0; i <= Prefs.LIMIT; i++) {
            list.add(String.valueOf(i));
        }
        Prefs.trimList(list);
        assertEquals(Prefs.LIMIT, list.size());
        assertEquals("1", list.get(0));
        assertEquals(String.valueOf(Prefs.LIMIT), list.get(Prefs.LIMIT - 1));
    }

    @Test
    public void favoritesPageListsStoredStationsPlaysAndDropsUnliked() {
        // Id 99 has no station, so only two of the three ids get rows.
        Prefs.saveList(FAVORITES, List.of("1", "99", "3"));
        RecyclerView list = page(Robolectric.setupActivity(MainActivity.class), 1);
        assertEquals(2, list.getChildCount());
        assertEquals("Gospel Hits", text(list.getChildAt(1), R.id.station_name));
        list.getChildAt(1).performClick();
        assertPlaying("https://radio.example/gospel-hits");
        // Playing from the favorites page still records the id in the recent list, which held
        // nothing before.
        assertEquals(List.of("3"), Prefs.getList(RECENT));
        // Unliking the first row removes it once the looper runs, while the stored list keeps the
        // unmatched 99.
        list.getChildAt(0).findViewById(R.id.like_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals(List.of("99", "3"), Prefs.getList(FAVORITES));
    }

    @Test
    public void recentPageMovesTappedStationToEndAndLikeKeepsRow() {
        // Stored oldest first, with an unmatched id in the middle.
        Prefs.saveList(RECENT, List.of("1", "99", "2"));
        RecyclerView list = page(Robolectric.setupActivity(MainActivity.class), 2);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        row.performClick();
        assertPlaying("https://radio.example/worship-one");
        // The tapped id moves to the end, and the unmatched 99 is no longer stored.
        assertEquals(List.of("2", "1"), Prefs.getList(RECENT));
        row.findViewById(R.id.like_button).performClick();
        assertEquals(List.of("1"), Prefs.getList(FAVORITES));
        row.findViewById(R.id.like_button).performClick();
        assertEquals(List.of(), Prefs.getList(FAVORITES));
        // Unliking on the recent page leaves its rows in place.
        assertEquals(2, list.getChildCount());
    }

    private static RecyclerView page(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTitlePagerAdapter pages = (FragmentTitlePagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        return (RecyclerView) pages.fragments.get(index).getView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertPlaying(String url) {
        // Idles first, so the asynchronous prepare completes and the prepared listener starts the
        // current player.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaPlayer player = shadowOf(AppState.INSTANCE.player.mediaPlayer);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
