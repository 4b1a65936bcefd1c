/*
 * Holds a floor row's single text view, injected once per row view; each bind writes the bound
 * item's department into it.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.model.ListItemFloorModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * A floor row that shows the department.
 */
class FloorListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView key;

    public FloorListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        // Any item that is not a ListItemFloorModel fails this cast.
        key.setText(((ListItemFloorModel) item).depart);
    }
}
