package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

/**
 * Saves and restores the className and classId fields of DiseaseByBodyListActivity. Keys are
 * prefixed with BASE_KEY so they do not collide with other entries in the same Bundle.
 */
final class DiseaseByBodyListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity$$Icicle.";

  private DiseaseByBodyListActivity$$Icicle() { }

  /**
   * Save the state of the given Activity.
   *
   * @param target The activity instance.
   * @param state The Bundle where the state should be stored.
   */
  public static void saveInstanceState(DiseaseByBodyListActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.className);
    state.putLong(BASE_KEY + "id", target.classId);
  }

  /**
   * Restore the state of the given Activity.
   *
   * @param target The activity instance.
   * @param state The Bundle from onCreate(). May be null.
   */
  public static void restoreInstanceState(DiseaseByBodyListActivity target, Bundle state) {
    // A null bundle means there is nothing to restore, and the fields are left untouched.
    if (state == null) {
      return;
    }
    target.className = state.getString(BASE_KEY + "name");
    // A key that is absent restores as 0 for the id and null for the name.
    target.classId = state.getLong(BASE_KEY + "id");
  }
}
