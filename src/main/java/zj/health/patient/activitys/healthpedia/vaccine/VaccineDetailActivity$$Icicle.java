/*
 * Carries classId and className through a saved state. Save writes both under keys prefixed with
 * BASE_KEY, and restore reads them back from the same keys.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  private VaccineDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineDetailActivity target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", target.classId);
    bundle.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(VaccineDetailActivity target, Bundle bundle) {
    // Returning early here means a null bundle changes neither field.
    if (bundle == null) {
      return;
    }
    // Missing keys give 0 for classId and null for className.
    target.classId = bundle.getLong(BASE_KEY + "class_id");
    target.className = bundle.getString(BASE_KEY + "class_name");
  }
}
