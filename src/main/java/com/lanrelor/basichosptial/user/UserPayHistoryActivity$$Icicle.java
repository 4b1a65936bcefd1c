/*
 * Saves and restores the pay-history activity's patient name, patient id and begin date as Bundle
 * strings, each under a key prefixed with this class's name. A null Bundle leaves the fields
 * unchanged, and a key absent from the Bundle sets its field to null.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayHistoryActivity$$Icicle.";

  private UserPayHistoryActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserPayHistoryActivity target, Bundle state) {
    state.putString(BASE_KEY + "patient_name", target.patientName);
    state.putString(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "begin_date", target.beginDate);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserPayHistoryActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patient_name");
    target.patientId = state.getString(BASE_KEY + "patient_id");
    target.beginDate = state.getString(BASE_KEY + "begin_date");
  }
}
