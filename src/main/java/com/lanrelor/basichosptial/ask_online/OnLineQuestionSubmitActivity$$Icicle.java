/*
 * Saves and restores OnLineQuestionSubmitActivity's doctorId in a Bundle under BASE_KEY plus
 * "doctor_id". On restore a null Bundle is ignored, and a missing key reads as 0.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class OnLineQuestionSubmitActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.ask_online.OnLineQuestionSubmitActivity$$Icicle.";

  private OnLineQuestionSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(OnLineQuestionSubmitActivity target, Bundle state) {
    state.putInt(BASE_KEY + "doctor_id", target.doctorId);
  }

  public static void restoreInstanceState(OnLineQuestionSubmitActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.doctorId = state.getInt(BASE_KEY + "doctor_id");
  }
}
