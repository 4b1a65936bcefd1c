/*
 * Binds the one key text view of a date list row into its holder and throws IllegalStateException
 * when the row lacks it. reset nulls that field so the holder drops the view.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterDateListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterDateListAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
  }

  public static void reset(ListItemRegisterDateListAdapter$ViewHolder target)
  {
    target.key = null;
  }
}
