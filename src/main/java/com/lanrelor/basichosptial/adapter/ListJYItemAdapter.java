/*
 * Adapter for the result list. Rows come from list_item_jy_result and are filled by
 * ListJYItemAdapter$ViewHolder, which asks this adapter for getCount to choose each row's
 * background.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListJYItemAdapter extends FactoryAdapter {

    public ListJYItemAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_jy_result;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListJYItemAdapter$ViewHolder(view);
    }
}
