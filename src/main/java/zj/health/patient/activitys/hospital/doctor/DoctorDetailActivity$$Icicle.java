/*
 * Stores the activity's classId in a state Bundle under BASE_KEY plus "classId", and reads it back
 * on restore.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorDetailActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "classId", target.classId);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A Bundle saved without this key sets classId to 0, the default of getLong.
    target.classId = bundle.getLong(BASE_KEY + "classId");
  }
}
