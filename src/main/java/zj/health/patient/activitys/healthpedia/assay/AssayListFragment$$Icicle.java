/*
 * Saves AssayListFragment's type and itemId into a Bundle and reads them back, keyed with this
 * class's full name as a prefix.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssayListFragment$$Icicle {
  private AssayListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssayListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayListFragment object, Bundle bundle) {
    bundle.putInt(BASE_KEY + "type", object.type);
    bundle.putLong(BASE_KEY + "id", object.itemId);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayListFragment object, Bundle bundle) {
    // A null bundle returns without change. Missing keys restore as 0, and type 0 makes
    // createRequestListener return null.
    if (bundle == null) {
      return;
    }
    object.type = bundle.getInt(BASE_KEY + "type");
    object.itemId = bundle.getLong(BASE_KEY + "id");
  }
}
