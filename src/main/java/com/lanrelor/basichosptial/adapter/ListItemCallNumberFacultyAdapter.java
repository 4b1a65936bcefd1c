/*
 * Adapter for the faculty call-number list. It reuses the call-number row layout, wraps each row
 * view in the faculty holder, and disables every position so that no row can be clicked.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemCallNumberFacultyAdapter extends FactoryAdapter {

    public ListItemCallNumberFacultyAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_call_number;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemCallNumberFacultyAdapter$ViewHolder(view);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
