/*
 * Fills the two text views of one DapartDoctor list row into its holder, and clears them again.
 * inject looks up value, then key, through the finder in the row's source. It throws
 * IllegalStateException at the first view it cannot find. reset nulls both fields so the holder no
 * longer refers to the views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterDapartDoctorListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterDapartDoctorListAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.item_value);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = ((TextView)localView);
    // The same local is reused for the second lookup, so if key is missing, value has already been
    // set when the exception is thrown.
    localView = finder.findById(source, R.id.item_key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
  }

  public static void reset(ListItemRegisterDapartDoctorListAdapter$ViewHolder target)
  {
    target.value = null;
    target.key = null;
  }
}
