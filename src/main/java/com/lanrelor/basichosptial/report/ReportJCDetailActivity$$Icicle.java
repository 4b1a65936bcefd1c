/*
 * Static helpers that copy ReportJCDetailActivity's testNo into a Bundle and back; they reach the
 * field directly, so it must stay non-private.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores testNo under a key prefixed with this class name.
 */
final class ReportJCDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJCDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "test_no", target.testNo);
  }

  public static void restoreInstanceState(ReportJCDetailActivity target, Bundle state) {
    // A null Bundle leaves testNo as it is; a Bundle lacking the key yields null.
    if (state == null) {
      return;
    }
    target.testNo = state.getString(BASE_KEY + "test_no");
  }
}
