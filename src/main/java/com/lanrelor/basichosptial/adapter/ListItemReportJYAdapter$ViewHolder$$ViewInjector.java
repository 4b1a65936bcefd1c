/*
 * Binds the specimen, key and time text views of a JY report row into its holder, in that order,
 * each found through the finder. The first view not found throws IllegalStateException, so the
 * fields before it stay bound and those after it are left alone. reset nulls all three so the
 * holder drops its view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemReportJYAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, final ListItemReportJYAdapter$ViewHolder target, Object source)
  {
    View localView = finder.findById(source, R.id.specimen);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427668' for field 'specimen' was not found. If this field binding is optional add '@Optional'.");
    }
    target.specimen = ((TextView)localView);
    localView = finder.findById(source, R.id.item_key);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = ((TextView)localView);
    // The time field is filled from the jy_time view, not from a view named time.
    localView = finder.findById(source, R.id.jy_time);
    if (localView == null) {
      throw new IllegalStateException("Required view with id '2131427669' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.time = ((TextView)localView);
  }

  public static void reset(ListItemReportJYAdapter$ViewHolder target)
  {
    target.specimen = null;
    target.key = null;
    target.time = null;
  }
}
