package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

/**
 * Saves and restores the @Icicle fields type and id under keys prefixed with this class name.
 */
final class FristAidFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment$$Icicle.";

  private FristAidFragment$$Icicle() {
  }

  public static void saveInstanceState(FristAidFragment target, Bundle state) {
    // type is an int and id is a long. Each must be read with its matching getter, or it restores
    // 0.
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(FristAidFragment target, Bundle state) {
    // A null bundle leaves the fields unchanged.
    if (state == null) {
      return;
    }
    // Keys missing from the bundle restore 0 for both fields.
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
