/*
 * Saves and restores the activity's classId and className through a state Bundle. The keys are
 * BASE_KEY followed by the field name, and both methods must agree on them.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

  private DoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorListActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "classId", target.classId);
    bundle.putString(BASE_KEY + "className", target.className);
  }

  public static void restoreInstanceState(DoctorListActivity target, Bundle bundle) {
    // With a null bundle, both fields keep whatever values they already hold.
    if (bundle == null) {
      return;
    }
    // Missing keys give 0 for classId and null for className.
    target.classId = bundle.getLong(BASE_KEY + "classId");
    target.className = bundle.getString(BASE_KEY + "className");
  }
}
