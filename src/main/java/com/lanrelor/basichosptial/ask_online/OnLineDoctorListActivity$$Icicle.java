/*
 * Saves and restores the activity's department name in a Bundle. The key is prefixed with this
 * class's full name, so it does not collide with other keys in the same bundle.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class OnLineDoctorListActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.ask_online.OnLineDoctorListActivity$$Icicle.";

  private OnLineDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(OnLineDoctorListActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "dept_name", target.deptName);
  }

  public static void restoreInstanceState(OnLineDoctorListActivity target, Bundle bundle) {
    // A null bundle leaves deptName as it was.
    if (bundle == null) {
      return;
    }
    target.deptName = bundle.getString(BASE_KEY + "dept_name");
  }
}
