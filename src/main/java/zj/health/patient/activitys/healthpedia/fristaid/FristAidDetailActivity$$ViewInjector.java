/*
 * Binds the layout's body WebView to FristAidDetailActivity.webView. It throws
 * IllegalStateException when the view is missing, and reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.webkit.WebView;

import butterknife.Views.Finder;

import zj.health.patient.R;

public class FristAidDetailActivity$$ViewInjector {

	  public static void inject(Finder finder, FristAidDetailActivity activity,
	      Object source) {
	    View view;
	    view = finder.findById(source, R.id.body);
	    if (view == null) {
	      throw new IllegalStateException(
	          "Required view with id '2131427449' for field 'body' was not found. If this field binding is optional add '@Optional'.");
	    }
	    // The cast assumes the view with id body is a WebView.
	    activity.webView = (WebView) view;
	  }

	  public static void reset(FristAidDetailActivity target) {
	    target.webView = null;
	  }
}
