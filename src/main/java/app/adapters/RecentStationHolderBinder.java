/*
 * Binds one row of the recent-stations list from the station held in the first slot of an array.
 * When that slot is null, run() drops the row. Otherwise it fills in the name, image and category,
 * wires the row tap, and sets up the like button with a BoundFavoriteLikeListener. The tap handler
 * edits the recent list handed in by the adapter, without rereading preferences, and then saves it
 * and starts playback.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.like.LikeButton;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.model.StationCategory;
import app.music.radio.player.PlayerController;
import app.music.radio.util.ImageLoader;

public final class RecentStationHolderBinder implements Runnable {
    public final RecentStationAdapter adapter;
    public final RecentStationAdapter.RecentStationViewHolder holder;
    public final int position;
    /**
     * This is a raw list of recent station ids. The tap handler changes this same instance before
     * saving it.
     */
    public final ArrayList recentStations;
    public final RadioStation[] stations;

    public RecentStationHolderBinder(RecentStationAdapter recentStationAdapter, RadioStation[] stations, int position, RecentStationAdapter.RecentStationViewHolder recentStationViewHolder, ArrayList recentStations) {
        this.adapter = recentStationAdapter;
        this.stations = stations;
        this.position = position;
        this.holder = recentStationViewHolder;
        this.recentStations = recentStations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null station removes this position from the adapter and redraws the whole list instead
        // of binding.
        if (this.stations[0] == null) {
            this.adapter.removeAt(this.position);
            this.adapter.notifyDataSetChanged();
            return;
        }
        TextView nameView = this.holder.nameView;
        RadioStation nameStation = this.stations[0];
        nameView.setText(nameStation.getName());
        RadioStation imageStation = this.stations[0];
        String image = imageStation.getImage();
        ImageLoader.load(image, this.holder.imageView, this.adapter.activity);
        TextView categoryView = this.holder.categoryView;
        RadioStation categoryStation = this.stations[0];
        StationCategory category = categoryStation.getCategory();
        categoryView.setText(category.getName());
        // The station is captured once, so the tap handler and the like listener keep the station
        // seen at bind time.
        final RadioStation station = this.stations[0];
        this.holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ArrayList removeFrom;
                ArrayList addTo;
                ArrayList trimmed;
                // Removing and then re-adding the id moves it to the end, e.g. [4, 2, 8] with 4
                // tapped becomes [2, 8, 4]. The list is then trimmed and saved.
                removeFrom = RecentStationHolderBinder.this.recentStations;
                RadioStation clickedStation = station;
                removeFrom.remove(String.valueOf(clickedStation.getId()));
                addTo = RecentStationHolderBinder.this.recentStations;
                addTo.add(String.valueOf(station.getId()));
                trimmed = RecentStationHolderBinder.this.recentStations;
                Prefs.trimList(trimmed);
                Prefs.saveList("recent_radio_stations", RecentStationHolderBinder.this.recentStations);
                PlayerController playerController = RecentStationHolderBinder.this.adapter.player;
                playerController.play(station);
            }
        });
        LikeButton likeButton = this.holder.likeButton;
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        RadioStation likedStation = this.stations[0];
        likeButton.setLiked(favorites.contains(String.valueOf(likedStation.getId())));
        this.holder.likeButton.setOnLikeListener(new BoundFavoriteLikeListener(station));
    }
}
