/*
 * Saves and restores the fragment's two id-list strings in a Bundle under keys prefixed with
 * BASE_KEY. restoreInstanceState does nothing for a null bundle, and a key that is absent reads
 * back as null.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossiableDiseaseFragment$$Icicle {
  /**
   * The class-qualified prefix keeps these keys apart from other entries in the same bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossiableDiseaseFragment$$Icicle.";

  private PossiableDiseaseFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossiableDiseaseFragment target, Bundle state) {
    state.putString(BASE_KEY + "question_option_id_list", target.questionOptionIds);
    state.putString(BASE_KEY + "symptom_id_list", target.symptomIds);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossiableDiseaseFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.questionOptionIds = state.getString(BASE_KEY + "question_option_id_list");
    target.symptomIds = state.getString(BASE_KEY + "symptom_id_list");
  }
}
