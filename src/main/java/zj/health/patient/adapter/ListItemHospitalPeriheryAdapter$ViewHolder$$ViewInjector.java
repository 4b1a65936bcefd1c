/*
 * Binds the name, address and distance TextViews of a nearby-place row into a
 * ListItemHospitalPeriheryAdapter$ViewHolder. inject fails with IllegalStateException at the first
 * id the finder cannot find, so the row layout must define all three; reset nulls them.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemHospitalPeriheryAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427663' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.name = ((TextView)view);
    view = finder.findById(source, R.id.perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427664' for field 'address' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.address = ((TextView)view);
    view = finder.findById(source, R.id.perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427662' for field 'distance' was not found. If this field binding is optional add '@Optional'.");
    }
    // Each of the three casts requires a TextView under its id.
    holder.distance = ((TextView)view);
  }
  
  public static void reset(ListItemHospitalPeriheryAdapter$ViewHolder holder)
  {
    holder.name = null;
    holder.address = null;
    holder.distance = null;
  }
}
