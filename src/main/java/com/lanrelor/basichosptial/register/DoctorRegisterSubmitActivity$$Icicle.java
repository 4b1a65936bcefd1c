/*
 * Saves seven fields of DoctorRegisterSubmitActivity into a Bundle and reads them back, so the
 * activity keeps its values when it is recreated. Each key is BASE_KEY followed by a fixed suffix,
 * and the save and restore methods must use the same suffixes in pairs.
 */
package com.lanrelor.basichosptial.register;

final class DoctorRegisterSubmitActivity$$Icicle {
  private DoctorRegisterSubmitActivity$$Icicle() {
  }

  /**
   * Putting the fully qualified class name first keeps these keys apart from other keys in the
   * same Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "dept_code", target.deptCode);
    state.putString(BASE_KEY + "doctor_name", target.doctorName);
    state.putString(BASE_KEY + "dept_name", target.deptName);
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
    state.putInt(BASE_KEY + "position", target.position);
    state.putParcelable(BASE_KEY + "model", target.model);
    state.putString(BASE_KEY + "doctor_code", target.doctorCode);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity target, android.os.Bundle state) {
    // A null Bundle leaves every field as it is, so calling this on a first launch does nothing.
    if (state == null) {
      return;
    }
    target.deptCode = state.getString(BASE_KEY + "dept_code");
    target.doctorName = state.getString(BASE_KEY + "doctor_name");
    target.deptName = state.getString(BASE_KEY + "dept_name");
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
    target.position = state.getInt(BASE_KEY + "position");
    // Reads the key that saveInstanceState wrote with putParcelable, so the model's type must be
    // Parcelable for the save and restore to match.
    target.model = state.getParcelable(BASE_KEY + "model");
    target.doctorCode = state.getString(BASE_KEY + "doctor_code");
  }
}
