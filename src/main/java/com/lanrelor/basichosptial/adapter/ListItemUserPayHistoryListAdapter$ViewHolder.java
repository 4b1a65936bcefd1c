/*
 * Row holder for the pay-history list: the view is injected once in the constructor, and bind
 * writes the item's itemName into it.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.user.model.ListItemUserPayHistory;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

/**
 * Row holder showing only the item name of a fee line.
 */
class ListItemUserPayHistoryListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
    TextView key;

    public ListItemUserPayHistoryListAdapter$ViewHolder(View root) {
        // Throws if the row layout lacks the key view.
        Views.inject(this, root);
    }

    @Override
    public final void bind(Object item, int position, FactoryAdapter adapter) {
        // Position and adapter are not used. Any item that is not a ListItemUserPayHistory fails
        // here with ClassCastException.
        ListItemUserPayHistory listItemUserPayHistory = (ListItemUserPayHistory) item;
        key.setText(listItemUserPayHistory.itemName);
    }
}
