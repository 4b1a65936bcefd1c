/*
 * Binds the type, time and desc text views of a schedule child row into its holder, in that order.
 * Each view is looked up by a numeric id literal through the finder. The first lookup that returns
 * null throws IllegalStateException, so fields bound before it stay set and the rest stay
 * untouched. reset nulls all three.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterDoctorAdapter$ChildViewHolder target, Object source)
  {
    // Ids written as literals do not follow changes to the R resource ids.
    View localView = finder.findById(source, 2131427682);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427682' for field 'type' was not found. If this field binding is optional add '@Optional'.");
    }
    target.type = ((TextView)localView);
    localView = finder.findById(source, 2131427680);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427680' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = ((TextView)localView);
    localView = finder.findById(source, 2131427681);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427681' for field 'desc' was not found. If this field binding is optional add '@Optional'.");
    }
    target.desc = ((TextView)localView);
  }

  public static void reset(ListItemRegisterDoctorAdapter$ChildViewHolder target)
  {
    target.type = null;
    target.time = null;
    target.desc = null;
  }
}
