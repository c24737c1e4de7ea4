package app.music.radio.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image from the app's assets: as the picture of an ImageView, as the background of any
 * other view.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String name, View view, Activity activity) {
        Drawable drawable;
        // name is an asset path. The stream is closed once decoding is done.
        try (InputStream in = activity.getAssets().open(name)) {
            // A file that doesn't decode gives null, which clears the picture or background.
            drawable = Drawable.createFromStream(in, name);
        } catch (IOException e) {
            // A missing asset throws instead of leaving the view blank.
            throw new IllegalStateException("Missing image " + name, e);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
