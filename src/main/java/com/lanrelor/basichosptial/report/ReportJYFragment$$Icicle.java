/*
 * Static helpers that store ReportJYFragment's cardNo and patientName in a Bundle and restore
 * them, reaching both fields directly.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores cardNo and patientName under keys prefixed with this class name.
 */
final class ReportJYFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYFragment$$Icicle.";

  private ReportJYFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportJYFragment target, Bundle state) {
    // Each key is this class's BASE_KEY plus the field's suffix, so it differs from
    // ReportJCFragment's keys even though the suffixes match.
    state.putString(BASE_KEY + "card_no", target.cardNo);
    state.putString(BASE_KEY + "patient_name", target.patientName);
  }

  public static void restoreInstanceState(ReportJYFragment target, Bundle state) {
    // A null Bundle changes neither field; a key that is absent restores null.
    if (state == null) {
      return;
    }
    target.cardNo = state.getString(BASE_KEY + "card_no");
    target.patientName = state.getString(BASE_KEY + "patient_name");
  }
}
