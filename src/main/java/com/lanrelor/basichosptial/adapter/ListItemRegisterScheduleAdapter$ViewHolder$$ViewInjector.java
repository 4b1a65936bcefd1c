/*
 * Binds the number, type, dept and name text views of a schedule row into its holder, in that
 * order. Each view is looked up through the finder by a numeric id literal. The first view not
 * found throws IllegalStateException, so fields before it stay bound and the rest stay as they
 * were. reset clears all four so the holder keeps no view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

// Generated code from Butter Knife. Do not modify!
public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemRegisterScheduleAdapter$ViewHolder target, Object source)
  {
    // Because each id is a literal, it does not follow changes to the R resource ids.
    View localView = finder.findById(source, 2131427679);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427679' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.number = ((TextView)localView);
    localView = finder.findById(source, 2131427678);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427678' for field 'type' was not found. If this field binding is optional add '@Optional'.");
    }
    target.type = ((TextView)localView);
    localView = finder.findById(source, 2131427677);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427677' for field 'dept' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dept = ((TextView)localView);
    localView = finder.findById(source, 2131427676);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427676' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = ((TextView)localView);
  }

  public static void reset(ListItemRegisterScheduleAdapter$ViewHolder target)
  {
    target.number = null;
    target.type = null;
    target.dept = null;
    target.name = null;
  }
}
