/*
 * Saves className and classId under BASE_KEY plus "class_name" and "class_id", then reads them
 * back on recreation. Because the keys differ, the order of the two puts does not matter.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

/**
 * Saves and restores the @Icicle fields className and classId under keys prefixed with this class name.
 */
final class FristAidDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

  private FristAidDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(FristAidDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "class_name", target.className);
    state.putLong(BASE_KEY + "class_id", target.classId);
  }

  public static void restoreInstanceState(FristAidDetailActivity target, Bundle state) {
    // A null state on first creation keeps the current values.
    if (state == null) {
      return;
    }
    // Missing keys give null and 0.
    target.className = state.getString(BASE_KEY + "class_name");
    target.classId = state.getLong(BASE_KEY + "class_id");
  }
}
