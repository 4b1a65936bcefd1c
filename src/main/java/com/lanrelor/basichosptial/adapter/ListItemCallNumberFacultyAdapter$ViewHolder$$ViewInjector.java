/*
 * Binds the number and department text views of a call-number row into the faculty holder, number
 * first. A missing view throws an IllegalStateException naming its field, and reset sets both
 * fields to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemCallNumberFacultyAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemCallNumberFacultyAdapter$ViewHolder holder, Object source) {
        // Uses the same ids as the plain call-number row, so both holders can share the one
        // layout.
        View view = finder.findById(source, R.id.call_number);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427654' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.numberText = ((TextView) view);
        view = finder.findById(source, R.id.call_depart);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427655' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.departText = ((TextView) view);
    }

    public static void reset(ListItemCallNumberFacultyAdapter$ViewHolder holder) {
        holder.numberText = null;
        holder.departText = null;
    }
}
