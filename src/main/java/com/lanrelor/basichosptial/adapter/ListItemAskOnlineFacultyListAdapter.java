/*
 * Adapter for the faculty list where every row uses the single-text layout. For each inflated row
 * view, the FactoryAdapter base gets its holder from createViewHolder, and that holder shows the
 * item's department name.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemAskOnlineFacultyListAdapter extends FactoryAdapter {

    public ListItemAskOnlineFacultyListAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_single_text;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemAskOnlineFacultyListAdapter$ViewHolder(view);
    }
}
