/*
 * Stores the activity's type field in a Bundle under a key prefixed with BASE_KEY and reads it
 * back. Restoring from a null Bundle does nothing and leaves type unchanged.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores the instance state of {@code com.lanrelor.basichosptial.report.ReportSearchActivity}.
 */
final class ReportSearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchActivity$$Icicle.";
  private ReportSearchActivity$$Icicle() {
  }
  public static void saveInstanceState(ReportSearchActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }
  public static void restoreInstanceState(ReportSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getInt returns 0, the first-tab value, if the key is absent.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
