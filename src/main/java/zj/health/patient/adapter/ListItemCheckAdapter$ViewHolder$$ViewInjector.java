/*
 * Binds a check row's CheckBox and its label TextView into a ListItemCheckAdapter$ViewHolder.
 * inject throws IllegalStateException at the first id it cannot find, and reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemCheckAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427405' for field 'check' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view under list_item_check must really be a CheckBox, or this cast throws
    // ClassCastException.
    holder.check = ((CheckBox)view);
    view = finder.findById(source, R.id.check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427656' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.text = ((TextView)view);
  }
  
  public static void reset(ListItemCheckAdapter$ViewHolder holder)
  {
    holder.check = null;
    holder.text = null;
  }
}
