package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * DO NOT EDIT! GENERATED AUTOMATICALLY! 
 */
final class ReportListActivity$$Icicle {

  private ReportListActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  public static void saveInstanceState(ReportListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.reportType);
    outState.putString(BASE_KEY + "patient_name", target.patientName);
    outState.putString(BASE_KEY + "card_no", target.cardNo);
  }

  public static void restoreInstanceState(ReportListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.reportType = savedInstanceState.getInt(BASE_KEY + "type");
    target.patientName = savedInstanceState.getString(BASE_KEY + "patient_name");
    target.cardNo = savedInstanceState.getString(BASE_KEY + "card_no");
  }
}
