/*
 * Binds the three views of a detail key/value row to its holder. Each id is looked up in the
 * source, and a missing view raises IllegalStateException naming the field rather than leaving it
 * null. The typed view is then stored on the holder, and reset clears all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final DetailKeyValueAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427358' for field 'frame' was not found. If this field binding is optional add '@Optional'.");
    }
    target.frame = view;
    
    view = finder.findById(source, R.id.item_value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    // The value and key views are cast to TextView, so the row layout must hold text views under
    // these ids or the cast throws.
    target.value = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.item_key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (android.widget.TextView)view;
  }
  
  public static void reset(DetailKeyValueAdapter$ViewHolder target) {
    target.frame = null;
    target.value = null;
    target.key = null;
  }
}
