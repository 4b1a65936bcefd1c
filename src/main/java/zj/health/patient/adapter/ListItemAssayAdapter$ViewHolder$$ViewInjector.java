/*
 * Binds the single TextView with id key into a ListItemAssayAdapter$ViewHolder and throws
 * IllegalStateException if the row lacks it; reset sets that field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemAssayAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.key = ((TextView)view);
  }
  
  public static void reset(ListItemAssayAdapter$ViewHolder holder)
  {
    holder.key = null;
  }
}
