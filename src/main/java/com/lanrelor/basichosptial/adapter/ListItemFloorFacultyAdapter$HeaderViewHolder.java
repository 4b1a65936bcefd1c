/*
 * Header row of the multi-type floor and faculty list; the adapter calls bind with the item, its
 * position and itself, and only the item's label is written into the single text view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.floor.model.ListItemFloorFacultyModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * A building or floor header row.
 */
class ListItemFloorFacultyAdapter$HeaderViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    TextView headerText;

    public ListItemFloorFacultyAdapter$HeaderViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        headerText.setText(((ListItemFloorFacultyModel) item).label);
    }
}
