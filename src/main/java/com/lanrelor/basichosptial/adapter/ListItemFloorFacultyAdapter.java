/*
 * Two-type floor list adapter. Type 0 rows are headers built from the header layout and header
 * holder, and every other id uses the floor-faculty layout and holder. isEnabled returns false for
 * all positions, so no row can be clicked.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.basichosptial.R;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

public class ListItemFloorFacultyAdapter extends MultiTypeFactoryAdapter {

    public ListItemFloorFacultyAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected final int getLayoutRes(int typeId) {
        int l;
        // Type 0 picks the header layout and any other id picks the floor-faculty layout, matching
        // the holder chosen in createFactory.
        switch (typeId) {
            case 0:
                l = R.layout.list_item_header;
                break;
            default:
                l = R.layout.list_item_floor_faculty;
                break;
        }

        return l;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int typeId) {
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory factory;
        // Must stay in step with getLayoutRes, because each holder's injector requires views that
        // only its own layout holds and throws if they are missing.
        switch (typeId) {
            case 0:
                factory = new ListItemFloorFacultyAdapter$HeaderViewHolder(view);
                break;
            default:
                factory = new ListItemFloorFacultyAdapter$ViewHolder(view);
                break;
        }

        return factory;
    }
}
