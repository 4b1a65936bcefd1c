/*
 * Wires UserAskOnlineTalkingHistoryActivity to its layout: the listview id becomes listContainer,
 * and a click on the header_right view calls the activity's button method. Both views are
 * required, so either one missing throws IllegalStateException.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class UserAskOnlineTalkingHistoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final UserAskOnlineTalkingHistoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'list_container' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listContainer = (android.widget.ListView) view;
    view = finder.findById(source, R.id.header_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for method 'button' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener keeps a reference to the target, and reset clears only listContainer, so this
    // click wiring stays in place after reset.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.button();
        }
      });
  }

  public static void reset(UserAskOnlineTalkingHistoryActivity target) {
    target.listContainer = null;
  }
}
