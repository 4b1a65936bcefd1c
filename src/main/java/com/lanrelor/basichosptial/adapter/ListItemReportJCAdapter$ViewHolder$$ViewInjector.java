/*
 * Binds the key and value text views of a JC report row into its holder, in that order, each found
 * through the given finder. The first missing view throws IllegalStateException, leaving any
 * earlier field set. reset nulls both fields so the holder keeps no view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemReportJCAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemReportJCAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.item_key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
    localView = finder.findById(source, R.id.item_value);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = ((TextView)localView);
  }

  public static void reset(ListItemReportJCAdapter$ViewHolder target)
  {
    target.key = null;
    target.value = null;
  }
}
