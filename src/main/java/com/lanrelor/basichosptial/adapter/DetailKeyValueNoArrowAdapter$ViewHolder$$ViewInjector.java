/*
 * Looks up the value and key text views of a no-arrow key/value row and stores them on its holder.
 * It throws IllegalStateException when a required view is absent, and reset sets both fields back
 * to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class DetailKeyValueNoArrowAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailKeyValueNoArrowAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast needs a TextView under this id in the row layout, or it throws.
    target.value = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.item_key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView)view;
  }
  
  public static void reset(DetailKeyValueNoArrowAdapter$ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
