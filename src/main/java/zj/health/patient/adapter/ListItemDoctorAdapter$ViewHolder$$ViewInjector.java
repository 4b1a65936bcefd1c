/*
 * Binds a doctor row's position, photo, good-at and name views into a
 * ListItemDoctorAdapter$ViewHolder. Each id is looked up in source through the finder, and the
 * first one missing raises IllegalStateException naming its field, so the row layout must supply
 * all four. reset clears the same four fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Views.Finder finder, ListItemDoctorAdapter$ViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.position = ((TextView)view);
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    }
    // The photo view must be a NetworkedCacheableImageView, because the holder loads network
    // images into it.
    holder.image = ((NetworkedCacheableImageView)view);
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427661' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.goodAt = ((TextView)view);
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    holder.name = ((TextView)view);
  }
  
  /**
   * After reset the holder's fields are null, so bindItem would throw NullPointerException until
   * inject runs again.
   */
  public static void reset(ListItemDoctorAdapter$ViewHolder holder)
  {
    holder.position = null;
    holder.image = null;
    holder.goodAt = null;
    holder.name = null;
  }
}
