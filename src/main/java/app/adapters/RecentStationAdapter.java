/*
 * Reuses the base adapter for recent stations: the constructor loads the ids stored under the
 * recent key, rows keep the base layout, and binding is posted as in the base, except that the
 * binder also gets the adapter's live id list.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists the stored recent station ids, oldest first; each row is bound by RecentStationHolderBinder.
 */
public final class RecentStationAdapter extends StationListAdapter {
    public static final class RecentStationViewHolder extends StationListViewHolder {
        public RecentStationViewHolder(View view) {
            super(view);
        }
    }

    public RecentStationAdapter(Activity activity) {
        super(activity, "recent_radio_stations");
    }

    @Override
    public StationListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rewraps the view that the base inflated, so the cast during binding succeeds.
        return new RecentStationViewHolder(super.onCreateViewHolder(viewGroup, viewType).itemView);
    }

    @Override
    public void onBindViewHolder(StationListViewHolder holder, int position) {
        post(new RecentStationHolderBinder(this, lookUp(position), position, (RecentStationViewHolder) holder, this.ids));
    }
}
