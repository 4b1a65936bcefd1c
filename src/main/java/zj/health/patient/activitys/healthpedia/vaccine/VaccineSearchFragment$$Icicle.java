/*
 * Carries the fragment's search keyword through a state Bundle. Save stores it under BASE_KEY plus
 * "keyword", and restore reads it back from that key.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineSearchFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

  private VaccineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(VaccineSearchFragment target, Bundle bundle) {
    // A null bundle leaves keyword untouched; a Bundle lacking the key sets it to null.
    if (bundle == null) {
      return;
    }
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
