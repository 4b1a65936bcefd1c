/*
 * Keeps the fragment's long classId across recreation under BASE_KEY plus "id", a key named
 * differently from the field. A null bundle leaves classId unchanged, and a missing key yields 0.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

final class DiseaseByBodyFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment$$Icicle.";

  private DiseaseByBodyFragment$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByBodyFragment target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "id", target.classId);
  }

  public static void restoreInstanceState(DiseaseByBodyFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.classId = bundle.getLong(BASE_KEY + "id");
  }
}
