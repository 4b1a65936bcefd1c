/*
 * Binds the two text views of a key-value row into its holder, value first and then key. If either
 * lookup fails, it throws an IllegalStateException naming the missing field.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, ListItemBookHistoryAdapter$ViewHolder holder, Object source) {
        // Both views are required; a layout without either one fails here, when inject runs.
        View view = finder.findById(source, R.id.item_value);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.valueText = ((TextView) view);
        view = finder.findById(source, R.id.item_key);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        holder.keyText = ((TextView) view);
    }

    /**
     * Drops both view references, so the holder keeps no views after reset.
     */
    public static void reset(ListItemBookHistoryAdapter$ViewHolder holder) {
        holder.valueText = null;
        holder.keyText = null;
    }
}
