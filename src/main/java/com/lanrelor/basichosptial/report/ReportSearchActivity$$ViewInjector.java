package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

/**
 * ViewInjector for {@code com.lanrelor.basichosptial.report.ReportSearchActivity}.
 */
public class ReportSearchActivity$$ViewInjector {
  /**
   * Looks up each required view by id and throws IllegalStateException if one is absent. The ids
   * used here must exist in the activity's layout.
   */
  public static void inject(Views.Finder finder, final ReportSearchActivity target, Object source) {    View view;
    view = finder.findById(source, R.id.report_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427444' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientNameInput = (EditText) view;
    view = finder.findById(source, R.id.jc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427552' for field 'jc' was not found. If this field binding is optional add '@Optional'.");
    }
    target.firstTab = (Button) view;
    // view was already checked non-null just above, so this cannot throw.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427552' for method 'jc' was not found. If this method binding is optional add '@Optional'.");
    }
    // The first tab switches type to 0.
    view.setOnClickListener(new ReportSearchActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427443' for field 'input' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cardNumberInput = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // Submit opens the report list.
    view.setOnClickListener(new ReportSearchActivity$$ViewInjector$2(target));
    view = finder.findById(source, R.id.jy);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427553' for field 'jy' was not found. If this field binding is optional add '@Optional'.");
    }
    target.secondTab = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427553' for method 'jy' was not found. If this method binding is optional add '@Optional'.");
    }
    // The second tab switches type to 1.
    view.setOnClickListener(new ReportSearchActivity$$ViewInjector$3(target));
  }

  /**
   * Only clears the view fields. The listeners stay attached to the views.
   */
  public static void reset(ReportSearchActivity target) {    target.patientNameInput = null;
    target.firstTab = null;
    target.cardNumberInput = null;
    target.submitButton = null;
    target.secondTab = null;
  }
}
