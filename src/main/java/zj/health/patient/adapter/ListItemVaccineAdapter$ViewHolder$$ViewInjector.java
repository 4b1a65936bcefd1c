/*
 * Binds the key and value TextViews of a two-column row into the vaccine holder, throwing
 * IllegalStateException if either id is absent; reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, ListItemVaccineAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_value);
    // Value is looked up before key, so a row missing both views reports only value.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427357' for field 'value' was not found. If this field binding is optional add '@Optional'.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.item_key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'key' was not found. If this field binding is optional add '@Optional'.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemVaccineAdapter$ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
