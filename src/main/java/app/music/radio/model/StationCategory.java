/*
 * Category record whose station list AppState fills through getStations after construction,
 * because each RadioStation needs its category object first. The flags are boxed Booleans, and
 * bgName is null when the data has no "bg_name".
 */
package app.music.radio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A category card: letter shows the name's initial, bg shows the image bgName behind it.
 */
public final class StationCategory {
    private final String name;
    private final Boolean letter;
    private final Boolean bg;
    private final String bgName;
    /**
     * Returned directly rather than copied, so anything a caller adds changes the category itself.
     */
    private final List<RadioStation> stations = new ArrayList<>();

    public StationCategory(String name, Boolean letter, Boolean bg, String bgName) {
        this.name = name;
        this.letter = letter;
        this.bg = bg;
        this.bgName = bgName;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getLetter() {
        return this.letter;
    }

    public Boolean getBg() {
        return this.bg;
    }

    public String getBgName() {
        return this.bgName;
    }

    public List<RadioStation> getStations() {
        return this.stations;
    }
}
