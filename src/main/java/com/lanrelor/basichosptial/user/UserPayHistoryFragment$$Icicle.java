/*
 * Copies the fragment's patient id, begin date and patient name into a Bundle and back, each under
 * BASE_KEY plus a short field name, so a recreated fragment queries with the values it saved.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayHistoryFragment$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.user.UserPayHistoryFragment$$Icicle.";

  private UserPayHistoryFragment$$Icicle() {
  }

  public static void saveInstanceState(UserPayHistoryFragment target, Bundle state) {
    state.putString(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "begin_date", target.beginDate);
    state.putString(BASE_KEY + "patient_name", target.patientName);
  }

  public static void restoreInstanceState(UserPayHistoryFragment target, Bundle state) {
    // A null Bundle leaves all three fields as they were.
    if (state == null) {
      return;
    }
    target.patientId = state.getString(BASE_KEY + "patient_id");
    target.beginDate = state.getString(BASE_KEY + "begin_date");
    target.patientName = state.getString(BASE_KEY + "patient_name");
  }
}
