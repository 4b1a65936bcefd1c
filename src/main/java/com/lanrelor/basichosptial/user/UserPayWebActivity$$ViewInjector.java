/*
 * Looks up the pay screen's progress bar and web view by resource id and stores them in the
 * activity's fields, throwing IllegalStateException if either is missing; reset sets both fields
 * back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.lanrelor.basichosptial.R;

public class UserPayWebActivity$$ViewInjector {
  public static void inject(butterknife.Views.Finder finder, final com.lanrelor.basichosptial.user.UserPayWebActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pay_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427637' for field 'webview_loading' was not found. If this field binding is optional add '@Optional'.");
    }
    target.loadingBar = (ProgressBar) view;
    view = finder.findById(source, R.id.pay_webview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427351' for field 'mWebView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.webView = (WebView) view;
  }

  /**
   * Only the field references are cleared; the views themselves are not touched.
   */
  public static void reset(UserPayWebActivity target) {
    target.loadingBar = null;
    target.webView = null;
  }
}
