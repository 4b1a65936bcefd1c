/*
 * Saves and restores the fragment's department name under a key prefixed with this class's full
 * name. A null bundle on restore leaves the field unchanged.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class OnLineDoctorListFragment$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.ask_online.OnLineDoctorListFragment$$Icicle.";

  private OnLineDoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(OnLineDoctorListFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "dept_name", target.deptName);
  }

  public static void restoreInstanceState(OnLineDoctorListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.deptName = bundle.getString(BASE_KEY + "dept_name");
  }
}
