/*
 * Binds the value and key text views of a doctor group row into its holder, in that order. Each
 * view is found through the given finder, and the first missing one throws IllegalStateException
 * with value possibly already set. reset nulls both fields so the holder no longer refers to the
 * row's views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterDoctorAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.item_value);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = ((TextView)localView);
    localView = finder.findById(source, R.id.item_key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
  }

  public static void reset(ListItemRegisterDoctorAdapter$ViewHolder target)
  {
    target.value = null;
    target.key = null;
  }
}
