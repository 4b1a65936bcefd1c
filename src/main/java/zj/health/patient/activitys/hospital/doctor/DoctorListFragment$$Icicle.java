/*
 * Saves the fragment's int type and long id into a state Bundle, each under its own
 * BASE_KEY-prefixed key, and restores both from it.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListFragment$$Icicle.";

  private DoctorListFragment$$Icicle() {
  }

  public static void saveInstanceState(DoctorListFragment target, Bundle bundle) {
    bundle.putInt(BASE_KEY + "type", target.type);
    bundle.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(DoctorListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // When the keys are absent, getInt and getLong both return 0, so type and id become 0.
    target.type = bundle.getInt(BASE_KEY + "type");
    target.id = bundle.getLong(BASE_KEY + "id");
  }
}
