/*
 * Copies DetailFragment's itemType and itemId into a Bundle and back, under keys prefixed with
 * this class's full name so they cannot collide with the fragment's other saved entries.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

final class DetailFragment$$Icicle {
  private DetailFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.DetailFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.DetailFragment object, Bundle bundle) {
    bundle.putInt(BASE_KEY + "type", object.itemType);
    bundle.putLong(BASE_KEY + "id", object.itemId);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.DetailFragment object, Bundle bundle) {
    // A null bundle leaves the fields untouched, and absent keys read back as 0.
    if (bundle == null) {
      return;
    }
    object.itemType = bundle.getInt(BASE_KEY + "type");
    object.itemId = bundle.getLong(BASE_KEY + "id");
  }
}
