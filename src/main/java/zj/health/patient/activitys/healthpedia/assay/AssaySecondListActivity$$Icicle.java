/*
 * Saves AssaySecondListActivity's classId and className into a Bundle and restores them, using
 * keys prefixed by this class's full name so other entries in the same bundle are not overwritten.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssaySecondListActivity$$Icicle {
  private AssaySecondListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssaySecondListActivity object, Bundle bundle) {
    // With a null bundle nothing changes; absent keys give classId 0 and className null.
    if (bundle == null) {
      return;
    }
    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
