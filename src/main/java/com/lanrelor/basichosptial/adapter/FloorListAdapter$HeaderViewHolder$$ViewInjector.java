/*
 * Finds the header text view of a floor list section header and stores it on the holder. It raises
 * IllegalStateException naming the field when the layout lacks the view, and reset drops the
 * reference again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final FloorListAdapter$HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427684' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (android.widget.TextView)view;
  }
  
  public static void reset(FloorListAdapter$HeaderViewHolder target) {
    target.text = null;
  }
}
