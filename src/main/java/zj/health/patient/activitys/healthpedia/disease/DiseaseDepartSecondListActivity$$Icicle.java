/*
 * Works as a pair: saveInstanceState writes into the outgoing bundle and restoreInstanceState
 * reads it back, so the key strings in both must stay identical.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

/**
 * Saves and restores the @Icicle fields classId and className under keys prefixed with this class name.
 */
final class DiseaseDepartSecondListActivity$$Icicle {
  /**
   * The full-class-name prefix keeps these keys from clashing with other entries in the same
   * bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseDepartSecondListActivity$$Icicle.";

  private DiseaseDepartSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    // A null state means first creation, so the values already set stay.
    if (state == null) {
      return;
    }
    // getLong gives 0 and getString null when a key is missing.
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
