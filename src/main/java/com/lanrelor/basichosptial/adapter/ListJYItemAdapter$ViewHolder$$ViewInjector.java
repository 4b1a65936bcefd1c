/*
 * Binds the six views of a result row into a ListJYItemAdapter$ViewHolder: name, result, status
 * icon, reference, units and the surrounding frame. reset nulls them again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
    /**
     * Each id is looked up in source through the finder and checked before it is cast. The first
     * missing id throws IllegalStateException. Fields earlier in this order stay set and later
     * ones stay null.
     */
    public static void inject(Views.Finder finder, final ListJYItemAdapter$ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.units);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427675' for field 'units' was not found. If this field binding is optional add '@Optional'.");
        }
        target.units = (android.widget.TextView) view;
        view = finder.findById(source, R.id.reference);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427674' for field 'reference' was not found. If this field binding is optional add '@Optional'.");
        }
        target.reference = (android.widget.TextView) view;
        view = finder.findById(source, R.id.result);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427672' for field 'result' was not found. If this field binding is optional add '@Optional'.");
        }
        target.result = (android.widget.TextView) view;
        view = finder.findById(source, R.id.frame);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427670' for field 'frame' was not found. If this field binding is optional add '@Optional'.");
        }
        // frame is stored as a plain View with no cast, so any view type may carry this id. Only
        // its background and padding are changed later.
        target.frame = view;
        view = finder.findById(source, R.id.status);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427673' for field 'status' was not found. If this field binding is optional add '@Optional'.");
        }
        target.status = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427671' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        target.name = (android.widget.TextView) view;
    }

    /**
     * Nulls the six fields that inject assigned, so the holder no longer references the row views.
     */
    public static void reset(ListJYItemAdapter$ViewHolder target) {
        target.units = null;
        target.reference = null;
        target.result = null;
        target.frame = null;
        target.status = null;
        target.name = null;
    }
}
