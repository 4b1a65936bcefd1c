/*
 * Carries the fragment's keyword string through recreation under BASE_KEY plus "keyword". A null
 * bundle leaves keyword as it is, while a bundle lacking the key sets it to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineSearchFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment$$Icicle.";

  private MedicineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicineSearchFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(MedicineSearchFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.keyword = bundle.getString(BASE_KEY + "keyword");
  }
}
