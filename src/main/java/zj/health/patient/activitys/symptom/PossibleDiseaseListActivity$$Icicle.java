/*
 * Keeps the activity's symptom id list and question option id list across recreation by writing
 * them to a Bundle under BASE_KEY-prefixed keys and reading them back. A null bundle leaves the
 * fields untouched, and missing keys yield null.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    state.putString(BASE_KEY + "question_option_id_list", target.questionOptionIds);
    state.putString(BASE_KEY + "symptom_id_list", target.symptomIds);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.questionOptionIds = state.getString(BASE_KEY + "question_option_id_list");
    target.symptomIds = state.getString(BASE_KEY + "symptom_id_list");
  }
}
