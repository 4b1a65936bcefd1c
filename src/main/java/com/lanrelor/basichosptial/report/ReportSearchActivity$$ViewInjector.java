/*
 * Binds the activity's five views by id and attaches three click handlers. A missing view makes
 * inject throw IllegalStateException, so the layout must contain every one of these ids. The two
 * tab handlers keep the button selection and the activity's type field in step: the first tab sets
 * 0 and the second sets 1. The search handler reads type and both text fields, saves the text to
 * AppConfig and opens ReportListActivity. reset clears the view fields that inject assigns.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;
import com.lanrelor.basichosptial.R;
import zj.health.patient.AppConfig;

/**
 * ViewInjector for {@code com.lanrelor.basichosptial.report.ReportSearchActivity}.
 */
public class ReportSearchActivity$$ViewInjector {
  /**
   * Each click listener is attached right after its button field is assigned. The tab handlers
   * read both firstTab and secondTab, and both are set once inject returns.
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
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427552' for method 'jc' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener holds the activity rather than the view, so it reads the field values current
    // at click time.
    view.setOnClickListener(new FirstTabClick(target));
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
    view.setOnClickListener(new SearchClick(target));
    view = finder.findById(source, R.id.jy);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427553' for field 'jy' was not found. If this field binding is optional add '@Optional'.");
    }
    target.secondTab = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427553' for method 'jy' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new SecondTabClick(target));
  }

  /**
   * Drops the activity's references to the bound views. The listeners attached in inject still
   * hold the activity.
   */
  public static void reset(ReportSearchActivity target) {    target.patientNameInput = null;
    target.firstTab = null;
    target.cardNumberInput = null;
    target.submitButton = null;
    target.secondTab = null;
  }

  static class FirstTabClick implements View.OnClickListener {
    private final ReportSearchActivity activity;

    FirstTabClick(ReportSearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Selecting the first tab deselects the second and sets type to 0. The two buttons therefore
     * act as a toggle whose state is kept in type.
     */
    @Override public void onClick(android.view.View view) {
      activity.firstTab.setSelected(true);
        activity.secondTab.setSelected(false);
        activity.type = 0;
    }
  }

  static class SearchClick implements View.OnClickListener {
    private final ReportSearchActivity activity;

    SearchClick(ReportSearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Sends type, card_no and patient_name to ReportListActivity. It also stores the name and card
     * under report_real_name and report_treate_card, which onCreate uses to prefill the form next
     * time. The button that triggers this is enabled only while both fields are non-empty.
     */
    @Override public void onClick(android.view.View view) {
      Intent it = new Intent();
          it.setClass(activity, ReportListActivity.class);
          it.putExtra("type", activity.type);
          it.putExtra("card_no", activity.cardNumberInput.getText().toString());
          it.putExtra("patient_name", activity.patientNameInput.getText().toString());
          AppConfig config = AppConfig.getInstance(activity);
          // Written with putProperty, matching the getProperty reads in the activity's onCreate.
          config.putProperty("report_real_name", activity.patientNameInput.getText().toString());
          config.putProperty("report_treate_card", activity.cardNumberInput.getText().toString());
          activity.startActivity(it);
    }
  }

  static class SecondTabClick implements View.OnClickListener {
    private final ReportSearchActivity activity;

    SecondTabClick(ReportSearchActivity activity) {
      this.activity = activity;
    }

    /**
     * Mirrors FirstTabClick: the second tab becomes selected and type becomes 1.
     */
    @Override public void onClick(android.view.View view) {
      activity.firstTab.setSelected(false);
        activity.secondTab.setSelected(true);
        activity.type = 1;
    }
  }
}
