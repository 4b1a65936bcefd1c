/*
 * Keeps the fragment's int classId across recreation under BASE_KEY plus "classId". A null bundle
 * on first creation leaves the field untouched, and a missing key reads back as 0.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

final class MedicineListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedicineListFragment$$Icicle.";

  private MedicineListFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicineListFragment target, Bundle bundle) {
    bundle.putInt(BASE_KEY + "classId", target.classId);
  }

  public static void restoreInstanceState(MedicineListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.classId = bundle.getInt(BASE_KEY + "classId");
  }
}
