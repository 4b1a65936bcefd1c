/*
 * Binds the seven views of the doctor detail screen into DoctorDetailActivity's fields and clears
 * them again. inject looks up each view by resource id in the given source through the finder,
 * throws IllegalStateException as soon as one is missing, and casts each view to its field's type.
 * reset sets every bound field back to null. Because the lookups run against the source's layout,
 * that layout must already be set when inject runs, as DoctorDetailActivity does before calling
 * Views.inject.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class DoctorDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, Object source) {
    View view;
    // Views are looked up in this fixed order, so when one is missing the fields bound before it
    // stay set and those after it stay untouched.
    view = finder.findById(source, R.id.doctor_detail_good);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427431' for field 'good' was not found. If this field binding is optional add '@Optional'.");
    }
    target.goodView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427430' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.positionView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427428' for field 'imageView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The photo view in the layout must be a NetworkedCacheableImageView, or this cast throws
    // ClassCastException.
    target.imageView = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_detail_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427432' for field 'time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.timeView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427433' for field 'place' was not found. If this field binding is optional add '@Optional'.");
    }
    target.placeView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427434' for field 'fee' was not found. If this field binding is optional add '@Optional'.");
    }
    target.feeView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427429' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameView = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target) {
    // Drops every view reference; the fields must not be used again until inject runs.
    target.goodView = null;
    target.positionView = null;
    target.imageView = null;
    target.timeView = null;
    target.placeView = null;
    target.feeView = null;
    target.nameView = null;
  }
}
