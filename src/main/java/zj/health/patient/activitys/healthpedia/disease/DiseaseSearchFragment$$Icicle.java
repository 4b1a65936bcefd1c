package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

/**
 * Saves and restores the @Icicle fields keyword under keys prefixed with this class name.
 */
final class DiseaseSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment$$Icicle.";

  private DiseaseSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(DiseaseSearchFragment target, Bundle state) {
    // keyword may be null; putString stores it and getString returns it as null.
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DiseaseSearchFragment target, Bundle state) {
    // A null bundle leaves the fields unchanged.
    if (state == null) {
      return;
    }
    // A bundle saved without this key also restores keyword as null.
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
