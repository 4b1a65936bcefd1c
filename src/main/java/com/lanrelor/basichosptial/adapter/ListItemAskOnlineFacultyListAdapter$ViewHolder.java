/*
 * Row holder for the faculty list. Views.inject fills nameText through the matching
 * $$ViewInjector, then bindItem shows each item's deptName.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.ask_online.model.ListItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemAskOnlineFacultyListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView nameText;

    public ListItemAskOnlineFacultyListAdapter$ViewHolder(View view) {
        Views.inject(this, view);
    }

    @Override
    public final void bindItem(Object item) {
        // The cast throws ClassCastException if the list holds anything other than a
        // ListItemModel.
        ListItemModel model = (ListItemModel) item;
        this.nameText.setText(model.deptName);
    }
}
