package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.view.View;

import zj.health.patient.AppConfig;

/**
 * Submit click opens the report list for this fragment's type and saves the entered values
 * encrypted.
 */
class ReportSearchFragment$$ViewInjector$1 implements View.OnClickListener {
  private final ReportSearchFragment fragment;

  ReportSearchFragment$$ViewInjector$1(ReportSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(android.view.View view) {
    Intent it = new Intent();
        // getActivity() must be non-null, which means the fragment must be attached when clicked.
        it.setClass(fragment.getActivity(), ReportListActivity.class);
        it.putExtra("type", fragment.type);
        it.putExtra("card_no", fragment.cardNumberInput.getText().toString());
        it.putExtra("patient_name", fragment.patientNameInput.getText().toString());
        AppConfig config = AppConfig.getInstance(fragment.getActivity());
        // Encrypted, to match the getDecryptedProperty reads in onViewCreated.
        config.putEncryptedProperty("report_real_name", fragment.patientNameInput.getText().toString());
        config.putEncryptedProperty("report_treate_card", fragment.cardNumberInput.getText().toString());
        fragment.startActivity(it);
  }
}
