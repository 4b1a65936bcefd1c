package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

/**
 * Binds the single key text view of a medicine list row.
 */
public class MedicineListAdapter$ViewHolder$$ViewInjector {
  /**
   * Throws when view R.id.key is absent, so the layout and this id must change together.
   */
  public static void inject(Views.Finder finder, MedicineListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(MedicineListAdapter$ViewHolder target) {
    target.key = null;
  }
}
