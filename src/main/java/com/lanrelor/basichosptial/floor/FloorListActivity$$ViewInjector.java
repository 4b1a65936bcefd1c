/*
 * Binds the view with id listview to FloorListActivity.listView and throws IllegalStateException
 * when the layout lacks it; reset clears that field again.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorListActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final FloorListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.listview);
        if (view == null) {
            // Without this check a missing view would leave listView null until its first use.
            throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
        }target.listView = (StickyListHeadersListView) view;
    }

    /**
     * Drops the reference so the activity no longer holds the view.
     */
    public static void reset(FloorListActivity target) {
        target.listView = null;
    }
}
