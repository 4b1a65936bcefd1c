/*
 * Binds HealthCategoryActivity's listView field to the R.id.listview view found in the given
 * source, and clears the field again in reset.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;

import butterknife.Views;
import zj.health.patient.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.healthpedia.HealthCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    // A missing view fails at once with IllegalStateException, so listView is never left null by a
    // successful inject.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.HealthCategoryActivity target) {
    target.listView = null;
  }
}
