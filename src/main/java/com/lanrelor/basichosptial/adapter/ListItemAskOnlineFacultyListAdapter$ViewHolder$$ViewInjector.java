/*
 * Binds the single text view of a faculty list row to the holder's nameText field. It throws an
 * IllegalStateException that names the field when the layout lacks that view, and reset sets the
 * field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemAskOnlineFacultyListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemAskOnlineFacultyListAdapter$ViewHolder holder, Object source) {
        View view = finder.findById(source, R.id.key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427683' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.nameText = ((TextView) view);
    }

    public static void reset(ListItemAskOnlineFacultyListAdapter$ViewHolder holder) {
        holder.nameText = null;
    }
}
