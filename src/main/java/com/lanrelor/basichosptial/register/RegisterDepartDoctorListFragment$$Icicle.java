/*
 * Copies the department name, department code and clinic date of a
 * RegisterDepartDoctorListFragment into a Bundle and back, so those three fields survive when the
 * fragment is recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDepartDoctorListFragment$$Icicle {
  /**
   * Every key starts with this class-qualified prefix, so these entries do not clash with other
   * keys in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartDoctorListFragment$$Icicle.";

  private RegisterDepartDoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartDoctorListFragment target, Bundle state) {
    state.putString(BASE_KEY + "dept_name", target.deptName);
    state.putString(BASE_KEY + "dept_code", target.deptCode);
    state.putString(BASE_KEY + "clinic_date", target.clinicDate);
  }

  public static void restoreInstanceState(RegisterDepartDoctorListFragment target, Bundle state) {
    // A null Bundle returns early and leaves the fields as they are instead of setting them to
    // null.
    if (state == null) {
      return;
    }
    target.deptName = state.getString(BASE_KEY + "dept_name");
    target.deptCode = state.getString(BASE_KEY + "dept_code");
    target.clinicDate = state.getString(BASE_KEY + "clinic_date");
  }
}
