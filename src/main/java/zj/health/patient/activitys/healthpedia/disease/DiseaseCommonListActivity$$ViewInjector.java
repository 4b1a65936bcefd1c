/*
 * Binds DiseaseCommonListActivity's listView to the view with id R.id.listview in source, throwing
 * IllegalStateException if it is absent; reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;
import android.widget.ListView;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class DiseaseCommonListActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseCommonListActivity target) {
    target.listView = null;
  }
}
