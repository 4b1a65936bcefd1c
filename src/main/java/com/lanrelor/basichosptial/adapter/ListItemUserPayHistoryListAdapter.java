package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Adapter for the payment history list, where each row shows a single text field.
 */
public class ListItemUserPayHistoryListAdapter extends FactoryAdapter {

    public ListItemUserPayHistoryListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return 2130903157;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemUserPayHistoryListAdapter$ViewHolder(view);
    }
}
