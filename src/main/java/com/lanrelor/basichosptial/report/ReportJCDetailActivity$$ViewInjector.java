/*
 * Binds the list view of ReportJCDetailActivity by its id, and reset clears it again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ReportJCDetailActivity$$ViewInjector {
	public static void inject(Views.Finder finder, ReportJCDetailActivity target, Object source) {
		View view = finder.findById(source, R.id.listview);
		// A missing view fails here at once, rather than leaving listView null until showList uses
		// it.
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
		}
		target.listView = (ListView)view;
	}

	public static void reset(ReportJCDetailActivity target) {
		target.listView = null;
	}
}
