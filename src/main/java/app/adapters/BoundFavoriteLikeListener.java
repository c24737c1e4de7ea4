/*
 * Keeps the stored favorites in step with a like button bound to one station. Each like or unlike
 * reads the list from preferences, appends or removes the station's id as a string, and writes the
 * list back under the same key.
 */
package app.adapters;

import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;

public final class BoundFavoriteLikeListener implements OnLikeListener {
    public final RadioStation station;

    public BoundFavoriteLikeListener(RadioStation radioStation) {
        this.station = radioStation;
    }

    @Override // com.like.OnLikeListener
    public void unLiked(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        RadioStation radioStation = this.station;
        // remove(Object) drops only the first matching entry, and an id that is not present leaves
        // the list unchanged.
        favorites.remove(String.valueOf(radioStation.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }

    @Override // com.like.OnLikeListener
    public void liked(LikeButton likeButton) {
        ArrayList<String> favorites = Prefs.getList("favorite_radio_stations");
        RadioStation radioStation = this.station;
        favorites.add(String.valueOf(radioStation.getId()));
        Prefs.saveList("favorite_radio_stations", favorites);
    }
}
