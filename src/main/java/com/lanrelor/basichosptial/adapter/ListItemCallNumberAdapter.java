/*
 * Adapter for the call-number list that uses the call-number row layout. isEnabled returns false
 * for every position, so the rows are shown for reading and cannot be clicked or selected.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemCallNumberAdapter extends FactoryAdapter {

    public ListItemCallNumberAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_call_number;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemCallNumberAdapter$ViewHolder(view);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
