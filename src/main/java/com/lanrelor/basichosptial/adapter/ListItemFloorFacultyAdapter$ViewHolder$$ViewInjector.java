/*
 * Binds the key text view of a floor faculty row into its holder, throwing an
 * IllegalStateException if the view is absent. reset clears the reference so the holder no longer
 * keeps the view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemFloorFacultyAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemFloorFacultyAdapter$ViewHolder holder, Object source) {
        View view = finder.findById(source, R.id.key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.keyText = ((TextView) view);
    }

    public static void reset(ListItemFloorFacultyAdapter$ViewHolder holder) {
        holder.keyText = null;
    }
}
