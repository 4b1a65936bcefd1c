/*
 * Saves and restores the question list fragment's doctor id as an int under a class-prefixed key.
 * A null bundle on restore leaves the id unchanged.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class OnLineDoctorQustionListFragment$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.ask_online.OnLineDoctorQustionListFragment$$Icicle.";

  private OnLineDoctorQustionListFragment$$Icicle() {
  }

  public static void saveInstanceState(OnLineDoctorQustionListFragment target, Bundle bundle) {
    bundle.putInt(BASE_KEY + "doctor_id", target.doctorId);
  }

  public static void restoreInstanceState(OnLineDoctorQustionListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // getInt returns 0 when the key is absent.
    target.doctorId = bundle.getInt(BASE_KEY + "doctor_id");
  }
}
