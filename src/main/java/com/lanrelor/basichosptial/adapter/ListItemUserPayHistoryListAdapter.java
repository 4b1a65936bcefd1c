/*
 * Adapter for the pay-history list: each row uses the shared single-text layout and gets a
 * ListItemUserPayHistoryListAdapter$ViewHolder.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemUserPayHistoryListAdapter extends FactoryAdapter {

    public ListItemUserPayHistoryListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        // This layout must contain a TextView with id key, or holder creation throws.
        return R.layout.list_item_single_text;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemUserPayHistoryListAdapter$ViewHolder(view);
    }
}
