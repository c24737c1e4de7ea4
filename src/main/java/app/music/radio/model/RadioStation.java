/*
 * Immutable station record whose category reference points back to the StationCategory that lists
 * it, so a row can show its category name. Ids are ints here but strings in the preference lists,
 * so callers compare them through String.valueOf.
 */
package app.music.radio.model;

/**
 * One station of the bundled data; its category is the one that lists it.
 */
public final class RadioStation {
    private final int id;
    private final String name;
    private final String image;
    private final String url;
    private final StationCategory category;

    public RadioStation(int id, String name, String image, String url, StationCategory category) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.url = url;
        this.category = category;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getImage() {
        return this.image;
    }

    public String getUrl() {
        return this.url;
    }

    public StationCategory getCategory() {
        return this.category;
    }
}
