/*
 * Binds the two LinearListView fields of ReportJYDetailActivity, infoItem for the header rows and
 * listItem for the result rows, and reset sets both to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
	public static void inject(Views.Finder finder, ReportJYDetailActivity target, Object source) {
		View infoView = finder.findById(source, R.id.info_item);
		// Each required view is checked in turn, so a layout without info_item throws before
		// list_item is even looked up.
		if (infoView == null) {
			throw new IllegalStateException("Required view with id '2131427549' for field 'infoItem' was not found. If this field binding is optional add '@Optional'.");
		}
		target.infoItem = ((LinearListView)infoView);
		View listView = finder.findById(source, R.id.list_item);
		// The second check works the same way, so after inject returns both fields are non-null.
		if (listView == null) {
			throw new IllegalStateException("Required view with id '2131427550' for field 'listItem' was not found. If this field binding is optional add '@Optional'.");
		}
		target.listItem = ((LinearListView)listView);
	}

	public static void reset(ReportJYDetailActivity target) {
		target.infoItem = null;
		target.listItem = null;
	}
}
