/*
 * Carries the fragment's search keyword across a saved state, under the key BASE_KEY plus
 * "keyword".
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

  private DoctorSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(DoctorSearchFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DoctorSearchFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key yields null here; a null bundle returns before this line.
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
