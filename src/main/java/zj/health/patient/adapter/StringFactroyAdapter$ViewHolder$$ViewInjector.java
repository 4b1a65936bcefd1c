/*
 * Binds the one TextView of a single-text row, R.id.key, into the StringFactroyAdapter holder's
 * key field; reset sets key back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class StringFactroyAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing view R.id.key throws instead of leaving key null.
   */
  public static void inject(Views.Finder finder, StringFactroyAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427683' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the view under R.id.key is not a TextView.
    target.key = (TextView) view;
  }

  public static void reset(StringFactroyAdapter$ViewHolder target) {
    target.key = null;
  }
}
