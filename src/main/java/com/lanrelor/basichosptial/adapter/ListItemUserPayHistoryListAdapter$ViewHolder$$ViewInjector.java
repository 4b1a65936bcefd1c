/*
 * Binds the single text view with id key into a pay-history holder and clears it again. A missing
 * view throws IllegalStateException, and a view that is not a TextView fails at the cast.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemUserPayHistoryListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemUserPayHistoryListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView) view;
  }

  /**
   * Drops the holder's reference to the text view.
   */
  public static void reset(ListItemUserPayHistoryListAdapter$ViewHolder target) {
    target.key = null;
  }
}
