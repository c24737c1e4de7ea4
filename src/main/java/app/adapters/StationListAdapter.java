/*
 * Keeps a mutable copy of one stored id list, read from preferences once when the adapter is
 * built, and shows one row per id. Binding resolves the id against AppState's categories. It then
 * hands the row, its position and this adapter to a binder posted on the main thread, so rows are
 * filled only once the looper runs. StationAdapter uses the row holder directly, and
 * RecentStationAdapter uses it through a subclass.
 */
package app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leymapp.musicacristianamix.R;
import com.like.LikeButton;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.player.PlayerController;
import app.music.radio.state.AppState;

/**
 * Lists the stored favorite station ids; each row is bound by StationHolderBinder.
 */
public class StationListAdapter extends RecyclerView.Adapter<StationListAdapter.StationListViewHolder> {
    public final Activity activity;
    public final PlayerController player;
    /**
     * Later edits, such as removeAt, change only this copy and are not written back to preferences
     * here.
     */
    public final ArrayList<String> ids;

    public static class StationListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageView;
        public final TextView categoryView;
        public final View itemLayout;
        public final LikeButton likeButton;

        public StationListViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.station_name);
            this.imageView = view.findViewById(R.id.station_image);
            this.categoryView = view.findViewById(R.id.station_category);
            this.itemLayout = view.findViewById(R.id.item_layout);
            this.likeButton = view.findViewById(R.id.like_button);
        }
    }

    public StationListAdapter(Activity activity) {
        this(activity, "favorite_radio_stations");
    }

    /**
     * The key selects which stored list is shown: the public constructor passes the favorites key,
     * and the recent adapter passes its own key.
     */
    StationListAdapter(Activity activity, String key) {
        this.activity = activity;
        this.player = AppState.INSTANCE.player;
        this.ids = Prefs.getList(key);
    }

    /** Drops the id of the row at this position. */
    public void removeAt(int position) {
        // Removes by index, not by id, and neither notifies observers nor saves; getItemCount
        // shrinks with the list.
        this.ids.remove(position);
    }

    @Override
    public int getItemCount() {
        return this.ids.size();
    }

    @Override
    public StationListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StationListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_station_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StationListViewHolder holder, int position) {
        post(new StationHolderBinder(this, lookUp(position), position, holder));
    }

    /** The one-slot array with the row's station, or null when its id has none. */
    RadioStation[] lookUp(int position) {
        return new RadioStation[] {AppState.INSTANCE.getStation(this.ids.get(position))};
    }

    /** Binders run after the layout pass, since dropping a row notifies the adapter. */
    static void post(Runnable binder) {
        // Creates a new Handler on the main looper for each call, so the binder runs in a later
        // message even when binding already happens on the main thread.
        new Handler(Looper.getMainLooper()).post(binder);
    }
}
