package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

/**
 * ViewInjector for {@code com.lanrelor.basichosptial.report.ReportSearchFragment}.
 */
public class ReportSearchFragment$$ViewInjector {
  /**
   * Only submit gets a listener here. The fragment has no tabs, so type stays fixed from its
   * arguments.
   */
  public static void inject(Views.Finder finder, final ReportSearchFragment target, Object source) {    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    // Already checked non-null above, so this cannot throw.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new ReportSearchFragment$$ViewInjector$1(target));
    view = finder.findById(source, R.id.report_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427444' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientNameInput = (EditText) view;
    view = finder.findById(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427443' for field 'input' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cardNumberInput = (EditText) view;
  }

  public static void reset(ReportSearchFragment target) {    target.submitButton = null;
    target.patientNameInput = null;
    target.cardNumberInput = null;
  }
}
