/*
 * Saves the activity's location as a Parcelable into a state Bundle and reads it back. The key is
 * BASE_KEY plus "location".
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalperiheryActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle bundle) {
    bundle.putParcelable(BASE_KEY + "location", target.location);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // An absent key gives null, so location may be null after a restore.
    target.location = bundle.getParcelable(BASE_KEY + "location");
  }
}
