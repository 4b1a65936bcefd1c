/*
 * Static helpers that put ReportSearchFragment's int type into a Bundle and read it back, reaching
 * the field directly.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores type under a key prefixed with this class name.
 */
final class ReportSearchFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.";

  private ReportSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportSearchFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getInt gives 0 when the key is absent, so a Bundle without this entry resets type to
    // 0.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
