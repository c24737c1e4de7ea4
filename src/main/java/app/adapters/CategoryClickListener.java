/*
 * Opens the stations screen for a tapped category card, or shows a long toast when the category
 * holds no stations.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.leymapp.musicacristianamix.R;
import com.leymapp.musicacristianamix.activities.StationsActivity;

import app.music.radio.model.StationCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final StationCategory category;
    public final int position;

    public CategoryClickListener(CategoryAdapter categoryAdapter, StationCategory stationCategory, int position) {
        this.adapter = categoryAdapter;
        this.category = stationCategory;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.category.getStations().size() > 0) {
            Intent intent = new Intent(this.adapter.activity, StationsActivity.class);
            // The extra named category_id holds the adapter position rather than a value read from
            // the category.
            intent.putExtra("category_id", this.position);
            this.adapter.activity.startActivity(intent);
            return;
        }
        Activity activity = this.adapter.activity;
        // The literal 1 is the duration argument, Toast.LENGTH_LONG.
        Toast.makeText(activity, activity.getString(R.string.no_station_found), 1).show();
    }
}
