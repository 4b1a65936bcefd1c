/*
 * Wires the views of HospitalWebDetailActivity's layout to that activity: it finds the hospital
 * image and three buttons through the given finder, stores the image in the activity's field, and
 * attaches listeners that forward each button click to openPerihery, openFloor or openNavigation.
 * Every lookup is required, so a missing view stops injection with an IllegalStateException. reset
 * later clears only the stored image field.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.Views;

import com.pelvofen.widget.SquareImageView;
import zj.health.patient.R;

public class HospitalWebDetailActivity$$ViewInjector
{
  /**
   * source is the object the finder searches and target receives the field and the listeners; the
   * views must already exist in source when this runs, which is why the activity calls it after
   * setContentView.
   */
  public static void inject(Views.Finder finder, HospitalWebDetailActivity target, Object source)
  {
    View view = finder.findById(source, R.id.hospital_image);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427503' for field 'image' was not found. If this field binding is optional add '@Optional'.");
    target.imageView = ((SquareImageView)view);
    view = finder.findById(source, R.id.hospital_perhery);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427502' for method 'perhery' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new PeriheryClick(target));
    view = finder.findById(source, R.id.hospital_floor);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427501' for method 'floor' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new FloorClick(target));
    view = finder.findById(source, R.id.hospital_navigation);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427500' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new NavigationClick(target));
  }

  /**
   * Only the image field is cleared; the three click listeners stay attached to their views and
   * still reference the activity.
   */
  public static void reset(HospitalWebDetailActivity target)
  {
    target.imageView = null;
  }

  static class PeriheryClick implements View.OnClickListener {
    /**
     * Each listener keeps the activity it calls into, so a click goes straight to the matching
     * open method with no lookup.
     */
    private final HospitalWebDetailActivity activity;

    PeriheryClick(HospitalWebDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      this.activity.openPerihery();
    }
  }

  static class FloorClick implements View.OnClickListener {
    private final HospitalWebDetailActivity activity;

    FloorClick(HospitalWebDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      this.activity.openFloor();
    }
  }

  static class NavigationClick implements View.OnClickListener {
    private final HospitalWebDetailActivity activity;

    NavigationClick(HospitalWebDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      this.activity.openNavigation();
    }
  }
}
