/*
 * Saves and restores HospitalperiheryFragment's flag, longitude and latitude in a Bundle, each
 * under a key made of the class-qualified prefix plus the field name, which keeps them apart from
 * other entries in the same bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalperiheryFragment$$Icicle
{
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle()
  {
  }

  public static void restoreInstanceState(HospitalperiheryFragment target, Bundle bundle)
  {
    // A null bundle leaves the fields untouched; a bundle missing a key gives 0 or 0.0.
    if (bundle != null)
    {
      target.longitude = bundle.getDouble("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.longitude");
      target.latitude = bundle.getDouble("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.latitude");
      target.flag = bundle.getInt("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.flag");
    }
  }

  public static void saveInstanceState(HospitalperiheryFragment target, Bundle bundle)
  {
    // bundle must be non-null; the keys written here are the same ones restoreInstanceState reads.
    bundle.putDouble("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.longitude", target.longitude);
    bundle.putDouble("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.latitude", target.latitude);
    bundle.putInt("zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.flag", target.flag);
  }
}
