/*
 * Wires VaccineActivity to its layout: it stores the date picker in a field and sets click
 * handlers on three views. The "now" and "all" buttons call now() and all(), and the header's
 * right button calls note(). Each view is required, so any one missing from the layout throws
 * IllegalStateException during injection.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class VaccineActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
    View view;
    // The date picker is kept in a field because now() and all() read the chosen date from it when
    // clicked.
    view = finder.findById(source, R.id.datePicker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    target.datePicker = (com.pelvofen.widget.date.WheelDatePicker) view;
    view = finder.findById(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427636' for method 'now' was not found. If this method binding is optional add '@Optional'.");
    }
    // Each listener holds the target activity, so the click calls that same instance's
    // package-private method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
           target.now();
        }
      }
    );
    view = finder.findById(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427635' for method 'all' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
           target.all();
        }
      }
    );
    // The header's right button is looked up in the activity content, so HeaderView's layout must
    // be part of it when injection runs.
    view = finder.findById(source, R.id.header_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for method 'note' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
           target.note();
        }
      }
    );
  }

  /**
   * Clears only the date picker field; the click listeners stay on their views until those views
   * are gone.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
    target.datePicker = null;
  }
}
