/*
 * Carries the screen's keyword string through recreation under BASE_KEY plus "keyword". A null
 * bundle leaves keyword as it is, while a bundle lacking the key sets it to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineSearchActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchActivity$$Icicle.";

  private MedicineSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(MedicineSearchActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(MedicineSearchActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
