/*
 * Stores the fragment's symptomId in a state Bundle under BASE_KEY plus "symptomId", and reads it
 * back on restore.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleSymptomFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleSymptomFragment$$Icicle.";

  private PossibleSymptomFragment$$Icicle() {
  }

  public static void saveInstanceState(PossibleSymptomFragment target, Bundle bundle) {
    bundle.putLong(BASE_KEY + "symptomId", target.symptomId);
  }

  public static void restoreInstanceState(PossibleSymptomFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A Bundle without this key gives 0, and a null bundle returns early.
    target.symptomId = bundle.getLong(BASE_KEY + "symptomId");
  }
}
