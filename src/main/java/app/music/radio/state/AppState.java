/*
 * Application subclass that publishes itself as INSTANCE and, on creation, builds the category and
 * station graph from a bundled JSON asset, keeping the file's order. Other classes read categories
 * by index and find stations by id through getStation. The player is the single instance that the
 * station adapters read. The static consent flags are plain fields, and only personalizedAds is
 * persisted, by onConsentChanged.
 */
package app.music.radio.state;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.music.radio.model.RadioStation;
import app.music.radio.model.StationCategory;
import app.music.radio.player.PlayerController;

/**
 * The application: the categories read once from assets/stations.json, the one player and the
 * ad consent flags.
 */
public class AppState extends Application {
    public static AppState INSTANCE;
    public static boolean personalizedAds;
    public static boolean consentChecked;

    public final List<StationCategory> categories = new ArrayList<>();
    public final PlayerController player = new PlayerController();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so Prefs and the adapters can reach the application from any
        // code that runs later.
        INSTANCE = this;
        try (InputStream in = getAssets().open("stations.json")) {
            // The \A delimiter matches only the start of input, so next() returns the whole asset
            // as one string; an empty asset makes next() throw NoSuchElementException.
            JSONArray categoryArray = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObject = categoryArray.getJSONObject(i);
                StationCategory category = new StationCategory(categoryObject.getString("name"),
                        categoryObject.getBoolean("letter"), categoryObject.getBoolean("bg"), categoryObject.optString("bg_name", null));
                JSONArray stationArray = categoryObject.getJSONArray("stations");
                for (int j = 0; j < stationArray.length(); j++) {
                    JSONObject station = stationArray.getJSONObject(j);
                    category.getStations().add(new RadioStation(station.getInt("id"), station.getString("name"),
                            station.getString("image"), station.getString("url"), category));
                }
                this.categories.add(category);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read stations.json", e);
        }
    }

    /** The station with this id, or null when there is none. */
    public RadioStation getStation(String id) {
        for (StationCategory category : this.categories) {
            for (RadioStation station : category.getStations()) {
                // Scans in category order and returns the first station whose printed id equals
                // the argument, so "3" finds id 3, while "03" and null find nothing.
                if (String.valueOf(station.getId()).equals(id)) {
                    return station;
                }
            }
        }
        return null;
    }

    public void onConsentChanged() {
        getSharedPreferences("radio", MODE_PRIVATE).edit().putBoolean("personalized_ads", personalizedAds).apply();
    }
}
