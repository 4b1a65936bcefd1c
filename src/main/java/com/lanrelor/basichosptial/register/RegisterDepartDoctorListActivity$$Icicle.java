/*
 * Saves and restores RegisterDepartDoctorListActivity's department code, department name and
 * clinic date in a Bundle, each under the class-qualified BASE_KEY plus a fixed suffix. A null
 * Bundle on restore leaves the fields unchanged.
 */
package com.lanrelor.basichosptial.register;

final class RegisterDepartDoctorListActivity$$Icicle {
  private RegisterDepartDoctorListActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartDoctorListActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterDepartDoctorListActivity target, android.os.Bundle state) {
    // These three fields are the only state kept; the fragment and views are rebuilt in onCreate.
    state.putString(BASE_KEY + "dept_code", target.deptCode);
    state.putString(BASE_KEY + "clinic_date", target.clinicDate);
    state.putString(BASE_KEY + "dept_name", target.deptName);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterDepartDoctorListActivity target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.deptCode = state.getString(BASE_KEY + "dept_code");
    target.clinicDate = state.getString(BASE_KEY + "clinic_date");
    target.deptName = state.getString(BASE_KEY + "dept_name");
  }
}
