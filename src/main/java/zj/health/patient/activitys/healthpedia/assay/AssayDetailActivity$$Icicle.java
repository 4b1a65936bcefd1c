/*
 * Carries the screen's long classId and String className through recreation under BASE_KEY plus
 * "class_id" and "class_name". Restoring from a null bundle, as on first creation, keeps the
 * current values.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssayDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity$$Icicle.";

  private AssayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(AssayDetailActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", target.classId);
    bundle.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(AssayDetailActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // Absent keys read back as 0 and null.
    target.classId = bundle.getLong(BASE_KEY + "class_id");
    target.className = bundle.getString(BASE_KEY + "class_name");
  }
}
