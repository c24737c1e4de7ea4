/*
 * Shows station categories as cards in a RecyclerView. Each card gets the category name, a letter
 * tile and a station count. The tile shows either a loaded background image or a random opaque
 * color. Tapping a card goes to a CategoryClickListener, which receives this adapter, the category
 * and its list position. The activity is used to load images, read strings and, through the
 * listener, start screens.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.leymapp.musicacristianamix.R;

import java.util.List;
import java.util.Random;

import app.music.radio.model.StationCategory;
import app.music.radio.util.ImageLoader;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<StationCategory> categories;

    /**
     * Holds the four views, which are looked up once for each inflated item layout.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView letterView;
        public TextView nameView;
        public TextView stationCountView;

        public CategoryViewHolder(View view) {
            super(view);
            View foundName = view.findViewById(R.id.category_name);
            this.nameView = (TextView) foundName;
            View foundLetter = view.findViewById(R.id.tv_name_word);
            this.letterView = (TextView) foundLetter;
            View foundCount = view.findViewById(R.id.tv_stations);
            this.stationCountView = (TextView) foundCount;
            View foundCard = view.findViewById(R.id.parent_layout);
            this.cardView = (CardView) foundCard;
        }
    }

    public CategoryAdapter(Activity activity, List<? extends StationCategory> list) {
        this.activity = activity;
        this.categories = (List<StationCategory>) list;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was bound at; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        StationCategory stationCategory = this.categories.get(position);
        // The first character is shown only for a named category whose letter flag is set;
        // otherwise the letter text is left as it is.
        if (stationCategory.getName() != null) {
            Boolean letter = stationCategory.getLetter();
            if (letter.booleanValue()) {
                categoryViewHolder.letterView.setText(String.valueOf(stationCategory.getName().charAt(0)));
            }
        }
        Boolean bg = stationCategory.getBg();
        if (bg.booleanValue()) {
            String bgName = stationCategory.getBgName();
            ImageLoader.load(bgName, categoryViewHolder.letterView, this.activity);
        } else {
            // Without a background image, the tile gets a new random color on every bind. Alpha is
            // fixed at 255 and each channel is drawn from 0 to 255, e.g. argb(255, 12, 200, 87).
            Random random = new Random();
            categoryViewHolder.letterView.setBackgroundColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        categoryViewHolder.nameView.setText(stationCategory.getName());
        TextView textView = categoryViewHolder.stationCountView;
        StringBuilder sb = new StringBuilder();
        // Builds text such as "5 " followed by the localized stations label.
        sb.append(stationCategory.getStations().size());
        sb.append(' ');
        sb.append(this.activity.getString(R.string.stations_card_text));
        textView.setText(sb.toString());
        // A new listener is attached on each bind, and the position passed here becomes the
        // category_id extra.
        categoryViewHolder.cardView.setOnClickListener(new CategoryClickListener(this, stationCategory, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_layout, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }
}
