/*
 * Saves the long classId and String className under BASE_KEY plus "class_id" and "class_name",
 * then reads both back on recreation. A null bundle keeps the current values.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssayThridListActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.assay.AssayThridListActivity$$Icicle.";

  private AssayThridListActivity$$Icicle() {
  }

  public static void saveInstanceState(AssayThridListActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", target.classId);
    bundle.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(AssayThridListActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // Missing keys give 0 and null.
    target.classId = bundle.getLong(BASE_KEY + "class_id");
    target.className = bundle.getString(BASE_KEY + "class_name");
  }
}
