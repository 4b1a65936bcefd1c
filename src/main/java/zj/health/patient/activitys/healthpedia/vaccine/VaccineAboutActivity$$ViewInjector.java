/*
 * Binds the list view of VaccineAboutActivity by id and clears it again; inject throws
 * IllegalStateException when the layout has no such view, so a missing list fails at startup
 * rather than on first use.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
  }

  /**
   * Only drops the reference, so the view can be collected; it does not touch the adapter already
   * set on the list.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
    target.listview = null;
  }
}
