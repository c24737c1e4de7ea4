/*
 * Binds one row of a station list from the station held in the first slot of an array, or removes
 * the row when that slot is null. Besides the name, image and category, it wires a tap that
 * records the station as most recent and plays it. It also wires a like button that edits the
 * stored favorites. Unlike the recent-list binder, every like and every unlike also removes this
 * row from the adapter and redraws the list.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.model.StationCategory;
import app.music.radio.player.PlayerController;
import app.music.radio.util.ImageLoader;

public final class StationHolderBinder implements Runnable {
    public final StationListAdapter adapter;
    public final StationListAdapter.StationListViewHolder holder;
    public final int position;
    public final RadioStation[] stations;

    public StationHolderBinder(StationListAdapter stationListAdapter, RadioStation[] stations, int position, StationListAdapter.StationListViewHolder stationListViewHolder) {
        this.adapter = stationListAdapter;
        this.stations = stations;
        this.position = position;
        this.holder = stationListViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A missing station removes this position and redraws everything rather than leaving a
        // blank row.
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
        final RadioStation station = this.stations[0];
        this.holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Rereads the recent list from preferences at tap time and moves the id to the
                // end, e.g. [1, 5, 3] with 1 tapped becomes [5, 3, 1]. The list is then trimmed
                // and saved.
                ArrayList<String> recentRadioStations = Prefs.getList("recent_radio_stations");
                RadioStation clickedStation = station;
                recentRadioStations.remove(String.valueOf(clickedStation.getId()));
                recentRadioStations.add(String.valueOf(station.getId()));
                Prefs.trimList(recentRadioStations);
                Prefs.saveList("recent_radio_stations", recentRadioStations);
                PlayerController playerController = StationHolderBinder.this.adapter.player;
                playerController.play(station);
            }
        });
        LikeButton likeButton = this.holder.likeButton;
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        RadioStation likedStation = this.stations[0];
        // The button starts out liked only when the station's id string is among the stored
        // favorites.
        likeButton.setLiked(favorites.contains(String.valueOf(likedStation.getId())));
        this.holder.likeButton.setOnLikeListener(new OnLikeListener() {
            @Override // com.like.OnLikeListener
            public void unLiked(LikeButton button) {
                ArrayList<String> favoriteStations = Prefs.getList("favorite_radio_stations");
                RadioStation changedStation = station;
                favoriteStations.remove(String.valueOf(changedStation.getId()));
                Prefs.saveList("favorite_radio_stations", favoriteStations);
                StationHolderBinder stationHolderBinder = StationHolderBinder.this;
                // Removal uses the position captured at bind time, so it targets the row this
                // binder was created for; notifyDataSetChanged then redraws the whole list.
                stationHolderBinder.adapter.removeAt(stationHolderBinder.position);
                StationHolderBinder.this.adapter.notifyDataSetChanged();
            }

            @Override // com.like.OnLikeListener
            public void liked(LikeButton button) {
                ArrayList<String> favoriteStations = Prefs.getList("favorite_radio_stations");
                RadioStation changedStation = station;
                favoriteStations.add(String.valueOf(changedStation.getId()));
                Prefs.saveList("favorite_radio_stations", favoriteStations);
                StationHolderBinder stationHolderBinder = StationHolderBinder.this;
                // Liking removes the row just as unliking does, after the id has been appended to
                // the stored favorites.
                stationHolderBinder.adapter.removeAt(stationHolderBinder.position);
                StationHolderBinder.this.adapter.notifyDataSetChanged();
            }
        });
    }
}
