/*
 * Shows one category's stations, looked up by list index from the intent. A missing extra falls
 * back to index 0, and an index past the end throws IndexOutOfBoundsException. The adapter gets
 * the category's own station list, not a copy.
 */
package com.leymapp.musicacristianamix.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StationAdapter;
import app.music.radio.model.StationCategory;
import app.music.radio.state.AppState;

/**
 * The stations of the category at position "category_id" of the categories page.
 */
public class StationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StationCategory category = AppState.INSTANCE.categories.get(getIntent().getIntExtra("category_id", 0));
        setTitle(category.getName());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new StationAdapter(this, category.getStations()));
        setContentView(list);
    }
}
