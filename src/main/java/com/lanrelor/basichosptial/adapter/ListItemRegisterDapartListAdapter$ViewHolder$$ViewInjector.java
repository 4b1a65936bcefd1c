/*
 * Binds the one key text view of a DapartList row into its holder and throws IllegalStateException
 * when the row lacks it. reset nulls that field again so the holder drops its view reference.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterDapartListAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
  }

  public static void reset(ListItemRegisterDapartListAdapter$ViewHolder target)
  {
    target.key = null;
  }
}
