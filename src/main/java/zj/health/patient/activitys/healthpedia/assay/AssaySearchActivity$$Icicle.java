/*
 * Carries the screen's keyword string through recreation under BASE_KEY plus "keyword". A null
 * bundle leaves keyword unchanged, while a bundle lacking the key sets it to null.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssaySearchActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.assay.AssaySearchActivity$$Icicle.";

  private AssaySearchActivity$$Icicle() {
  }

  public static void saveInstanceState(AssaySearchActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(AssaySearchActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
