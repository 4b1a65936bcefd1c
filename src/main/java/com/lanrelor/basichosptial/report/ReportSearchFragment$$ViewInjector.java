/*
 * Binds the fragment's submit button and two text fields inside the inflated view, throwing
 * IllegalStateException if any id is missing. The submit handler sends the fragment's type, card
 * number and patient name to ReportListActivity. It also stores the name and card in AppConfig in
 * encrypted form, under the report_ keys that the fragment reads back with getDecryptedProperty.
 * reset nulls the three view fields.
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
 * ViewInjector for {@code com.lanrelor.basichosptial.report.ReportSearchFragment}.
 */
public class ReportSearchFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final ReportSearchFragment target, Object source) {    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The handler reads both text fields at click time. Both fields are assigned below, before
    // inject returns.
    view.setOnClickListener(new SearchClick(target));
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

  static class SearchClick implements View.OnClickListener {
    private final ReportSearchFragment fragment;

    SearchClick(ReportSearchFragment fragment) {
      this.fragment = fragment;
    }

    @Override public void onClick(android.view.View view) {
      Intent it = new Intent();
          // getActivity supplies the Context for both the intent and AppConfig, so this relies on
          // the fragment being attached when clicked.
          it.setClass(fragment.getActivity(), ReportListActivity.class);
          it.putExtra("type", fragment.type);
          it.putExtra("card_no", fragment.cardNumberInput.getText().toString());
          it.putExtra("patient_name", fragment.patientNameInput.getText().toString());
          AppConfig config = AppConfig.getInstance(fragment.getActivity());
          // The encrypted writes pair with the getDecryptedProperty reads in onViewCreated.
          config.putEncryptedProperty("report_real_name", fragment.patientNameInput.getText().toString());
          config.putEncryptedProperty("report_treate_card", fragment.cardNumberInput.getText().toString());
          fragment.startActivity(it);
    }
  }
}
