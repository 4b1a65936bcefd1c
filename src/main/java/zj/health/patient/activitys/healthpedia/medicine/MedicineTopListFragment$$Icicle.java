/*
 * Copies the fragment's classId into a state Bundle and back again. The key is BASE_KEY plus
 * "class_id", so it cannot clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineTopListFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment$$Icicle.";

  private MedicineTopListFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicineTopListFragment target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", target.classId);
  }

  public static void restoreInstanceState(MedicineTopListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // If the Bundle was saved without this key, getLong returns 0 and classId becomes 0.
    target.classId = bundle.getLong(BASE_KEY + "class_id");
  }
}
