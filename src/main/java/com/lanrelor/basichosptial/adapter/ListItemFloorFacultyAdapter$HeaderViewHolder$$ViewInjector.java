/*
 * Binds the header text view of a floor list header row into the header holder. It throws an
 * IllegalStateException when the layout lacks that view, and reset clears the reference.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemFloorFacultyAdapter$HeaderViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemFloorFacultyAdapter$HeaderViewHolder holder, Object source) {
        View view = finder.findById(source, R.id.list_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427684' for field 'text' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.headerText = ((TextView) view);
    }

    public static void reset(ListItemFloorFacultyAdapter$HeaderViewHolder holder) {
        holder.headerText = null;
    }
}
