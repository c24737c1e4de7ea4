/*
 * On a tap, moves the station to the end of the stored recent list, trims and saves that list, and
 * then plays the station through the adapter's player.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import app.consent.Prefs;
import app.music.radio.model.RadioStation;
import app.music.radio.player.PlayerController;

public final class RecentStationClickListener implements View.OnClickListener {
    public final StationAdapter adapter;
    public final RadioStation station;

    public RecentStationClickListener(StationAdapter stationAdapter, RadioStation radioStation) {
        this.adapter = stationAdapter;
        this.station = radioStation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList<String> recentRadioStations = Prefs.getList("recent_radio_stations");
        // Removing and then adding moves an existing id to the end instead of adding a second
        // copy, e.g. [3, 7, 9] with 7 tapped becomes [3, 9, 7].
        recentRadioStations.remove(String.valueOf(this.station.getId()));
        recentRadioStations.add(String.valueOf(this.station.getId()));
        Prefs.trimList(recentRadioStations);
        Prefs.saveList("recent_radio_stations", recentRadioStations);
        PlayerController playerController = this.adapter.player;
        playerController.play(this.station);
    }
}
