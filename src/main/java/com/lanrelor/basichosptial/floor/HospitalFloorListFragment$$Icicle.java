/*
 * Saves the fragment's floorId into a Bundle under a key prefixed with this class name and reads
 * it back; restore does nothing when the bundle is null, as on a fresh start.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

final class HospitalFloorListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.HospitalFloorListFragment$$Icicle.";

  private HospitalFloorListFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalFloorListFragment target, Bundle bundle) {
    bundle.putString(BASE_KEY + "floorId", target.floorId);
  }

  public static void restoreInstanceState(HospitalFloorListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    target.floorId = bundle.getString(BASE_KEY + "floorId");
  }
}
