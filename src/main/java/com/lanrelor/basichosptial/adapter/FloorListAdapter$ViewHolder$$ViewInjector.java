/*
 * Finds the key text view of a floor list row and stores it on the row holder, throwing
 * IllegalStateException if the layout has none. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView)view;
  }
  
  public static void reset(FloorListAdapter$ViewHolder target) {
    target.key = null;
  }
}
