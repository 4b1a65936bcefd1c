/*
 * Department row of the same multi-type list as the header holder and built from the same model
 * type; bind writes the item's label into keyText and ignores the position and adapter.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.floor.model.ListItemFloorFacultyModel;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

/**
 * A department row.
 */
class ListItemFloorFacultyAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    TextView keyText;

    /**
     * Views.inject looks up keyText in the row view once, and every later bind reuses it.
     */
    public ListItemFloorFacultyAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        keyText.setText(((ListItemFloorFacultyModel) item).label);
    }
}
