/*
 * Binds the key TextView of a symptom row into a ListItemPossibleSymptomAdapter$ViewHolder; a row
 * without that id makes inject throw IllegalStateException, and reset nulls the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemPossibleSymptomAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.key = ((TextView)view);
  }
  
  public static void reset(ListItemPossibleSymptomAdapter$ViewHolder holder)
  {
    holder.key = null;
  }
}
