/*
 * Carries the activity's search keyword through a state Bundle. Save stores it under BASE_KEY plus
 * "keyword", and restore reads it back from that same key.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineSearchActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

  private VaccineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(VaccineSearchActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // If the key is missing, getString returns null, so keyword may be null after a restore.
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
