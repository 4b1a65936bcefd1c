/*
 * Saves the activity's locationModel into a state Bundle as a Parcelable and restores it from
 * there. For this to compile, locationModel's type must implement Parcelable.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalLocationActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  private HospitalLocationActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalLocationActivity target, Bundle bundle) {
    bundle.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalLocationActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // The result is null when the key is absent; a null bundle returns earlier and keeps the
    // current value.
    target.locationModel = bundle.getParcelable(BASE_KEY + "locationModel");
  }
}
