package app.adapters;

import com.like.LikeButton;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import c.h.d_2;

/**
 * Mirrors the like button into the stored favorites; a is unlike and b is like.
 */
public final class FavoriteStationLikeListener implements d_2 {
    public final RadioStation station;

    public FavoriteStationLikeListener(RadioStation radioStation) {
        this.station = radioStation;
    }

    @Override // c.h.d_2
    public void a(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        favorites.remove(String.valueOf(this.station.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }

    @Override // c.h.d_2
    public void b(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        // Adds without checking, so liking twice stores the id twice.
        favorites.add(String.valueOf(this.station.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }
}
