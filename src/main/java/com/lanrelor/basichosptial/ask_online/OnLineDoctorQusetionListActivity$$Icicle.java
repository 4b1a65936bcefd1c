/*
 * Saves and restores the selected doctor model as a Serializable under a key prefixed with this
 * class's name, so the model survives recreation of the activity. Restoring from a null bundle
 * leaves the field untouched.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;

final class OnLineDoctorQusetionListActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.ask_online.OnLineDoctorQusetionListActivity$$Icicle.";

  private OnLineDoctorQusetionListActivity$$Icicle() {
  }

  public static void saveInstanceState(OnLineDoctorQusetionListActivity target, Bundle bundle) {
    bundle.putSerializable(BASE_KEY + "doctor_item", target.doctor);
  }

  public static void restoreInstanceState(OnLineDoctorQusetionListActivity target,
      Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key gives null, which passes through the cast.
    target.doctor = (com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor) bundle.getSerializable(BASE_KEY + "doctor_item");
  }
}
