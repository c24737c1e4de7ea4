/*
 * Stores each list as one JSON array string in the "radio" preferences file, which needs
 * AppState.INSTANCE to be set. getList returns a fresh copy, so changes last only once saveList
 * writes them, and it does so asynchronously with apply.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.music.radio.state.AppState;

/**
 * Ordered lists of station ids kept in the app's preferences, oldest first.
 */
public final class Prefs {
    /** How many entries trimList keeps. */
    public static final int LIMIT = 20;

    private Prefs() {
    }

    private static SharedPreferences preferences() {
        return AppState.INSTANCE.getSharedPreferences("radio", Context.MODE_PRIVATE);
    }

    public static ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A missing key reads as an empty list; a stored value that is not a JSON array fails
            // with IllegalStateException.
            JSONArray array = new JSONArray(preferences().getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Bad stored list " + key, e);
        }
        return list;
    }

    public static void saveList(String key, List<String> list) {
        preferences().edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** Drops the oldest entries beyond LIMIT. */
    public static void trimList(List<String> list) {
        // Removes from the front, so 21 entries "0" to "20" become "1" to "20"; a list at or under
        // LIMIT is left as it is.
        while (list.size() > LIMIT) {
            list.remove(0);
        }
    }
}
