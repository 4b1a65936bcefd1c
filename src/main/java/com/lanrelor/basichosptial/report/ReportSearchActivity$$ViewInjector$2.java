package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.view.View;

import zj.health.patient.AppConfig;

/**
 * Submit click opens the report list and remembers the entered values for the next prefill.
 */
class ReportSearchActivity$$ViewInjector$2 implements View.OnClickListener {
  private final ReportSearchActivity activity;

  ReportSearchActivity$$ViewInjector$2(ReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    Intent it = new Intent();
        it.setClass(activity, ReportListActivity.class);
        // 0 or 1, depending on the selected tab.
        it.putExtra("type", activity.type);
        it.putExtra("card_no", activity.cardNumberInput.getText().toString());
        it.putExtra("patient_name", activity.patientNameInput.getText().toString());
        AppConfig config = AppConfig.getInstance(activity);
        // Stored unencrypted, the same way onCreate writes them. They are saved before
        // startActivity, so the next visit prefills them.
        config.putProperty("report_real_name", activity.patientNameInput.getText().toString());
        config.putProperty("report_treate_card", activity.cardNumberInput.getText().toString());
        activity.startActivity(it);
  }
}
