package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

/**
 * Binds view R.id.key into keyText. The message says 'key' because it names the view's binding,
 * while the field is keyText.
 */
public class MedicineNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, MedicineNewsAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    // Only the binding name in the error text differs from the field name. The cast and assignment
    // target keyText.
    target.keyText = (TextView) view;
  }

  public static void reset(MedicineNewsAdapter$ViewHolder target) {
    target.keyText = null;
  }
}
