/*
 * Carries the activity's search keyword across a saved state, under the key BASE_KEY plus
 * "keyword".
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";

  private DoctorSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorSearchActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DoctorSearchActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key leaves keyword null after restore, while a null bundle leaves it unchanged.
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
