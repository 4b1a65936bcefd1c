/*
 * Binds the department and number text views of a call-number row into its holder. Each lookup is
 * checked, and an IllegalStateException naming the field is thrown when a view is absent. reset
 * clears both references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemCallNumberAdapter$ViewHolder holder, Object source) {
        View view = finder.findById(source, R.id.call_depart);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427655' for field 'depart' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.departText = ((TextView) view);
        // The view variable is reused for the second lookup; the first result is already stored in
        // departText.
        view = finder.findById(source, R.id.call_number);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427654' for field 'number' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.numberText = ((TextView) view);
    }

    public static void reset(ListItemCallNumberAdapter$ViewHolder holder) {
        holder.departText = null;
        holder.numberText = null;
    }
}
