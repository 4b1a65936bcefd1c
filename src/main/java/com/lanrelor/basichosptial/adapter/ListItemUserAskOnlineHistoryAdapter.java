/*
 * Adapter for the online-question history list: it inflates list_item_user_ask_history rows and
 * gives each row a ListItemUserAskOnlineHistoryAdapter$ViewHolder.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemUserAskOnlineHistoryAdapter extends FactoryAdapter {

    public ListItemUserAskOnlineHistoryAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        // Every id that the holder's injector looks up must exist in this layout, or holder
        // creation throws.
        return R.layout.list_item_user_ask_history;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemUserAskOnlineHistoryAdapter$ViewHolder(view);
    }
}
