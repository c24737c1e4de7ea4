/*
 * Binds one category's stations synchronously from a list in memory, unlike the id-based adapters,
 * while sharing their row holder and layout. Each bind reads the favorite state from preferences
 * again and sets the row's tap and like listeners anew, replacing those on a recycled holder.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leymapp.musicacristianamix.R;

import java.util.List;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.player.PlayerController;
import app.music.radio.state.AppState;
import app.music.radio.util.ImageLoader;

/**
 * Lists one category's stations; a tap plays and records the station, the like button edits
 * the stored favorites.
 */
public final class StationAdapter extends RecyclerView.Adapter<StationListAdapter.StationListViewHolder> {
    public final Activity activity;
    public final PlayerController player;
    public final List<RadioStation> stations;

    public StationAdapter(Activity activity, List<RadioStation> stations) {
        this.activity = activity;
        // Read from the application singleton, so the adapter must be built after
        // AppState.onCreate has run.
        this.player = AppState.INSTANCE.player;
        this.stations = stations;
    }

    @Override
    public int getItemCount() {
        return this.stations.size();
    }

    @Override
    public StationListAdapter.StationListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StationListAdapter.StationListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_station_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StationListAdapter.StationListViewHolder holder, int position) {
        RadioStation station = this.stations.get(position);
        holder.nameView.setText(station.getName());
        ImageLoader.load(station.getImage(), holder.imageView, this.activity);
        holder.categoryView.setText(station.getCategory().getName());
        holder.itemLayout.setOnClickListener(new RecentStationClickListener(this, station));
        // Stored lists hold ids as strings, so the int id is converted first: station 1 counts as
        // liked when the list contains "1".
        holder.likeButton.setLiked(Prefs.getList("favorite_radio_stations").contains(String.valueOf(station.getId())));
        holder.likeButton.setOnLikeListener(new FavoriteStationLikeListener(station));
    }
}
