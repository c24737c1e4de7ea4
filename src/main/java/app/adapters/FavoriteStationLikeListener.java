/*
 * Reads the favorites list from preferences on each like or unlike, appends or removes the
 * station's id as a string, and saves the whole list back under favorite_radio_stations. No list
 * is kept between calls.
 */
package app.adapters;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;

/**
 * Mirrors the like button into the stored favorites.
 */
public final class FavoriteStationLikeListener implements OnLikeListener {
    public final RadioStation station;

    public FavoriteStationLikeListener(RadioStation radioStation) {
        this.station = radioStation;
    }

    @Override // com.like.OnLikeListener
    public void unLiked(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        // Only the first matching id is removed, and an id that is missing leaves the saved list
        // unchanged.
        favorites.remove(String.valueOf(this.station.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }

    @Override // com.like.OnLikeListener
    public void liked(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        favorites.add(String.valueOf(this.station.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }
}
