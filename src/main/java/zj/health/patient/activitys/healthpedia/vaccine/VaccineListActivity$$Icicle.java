/*
 * Saves the scope and date fields of VaccineListActivity into a Bundle and restores them, so a
 * recreated screen asks for the same list.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineListActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from the activity's and fragment's other saved
   * entries.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "day", target.day);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "month", target.month);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity target, Bundle state) {
    // When there is no bundle, nothing is restored and the fields are left unchanged.
    if (state == null) {
      return;
    }
    // getLong gives 0 for any missing key, so absent values become zero rather than failing.
    target.scope = state.getLong(BASE_KEY + "scope");
    target.day = state.getLong(BASE_KEY + "day");
    target.year = state.getLong(BASE_KEY + "year");
    target.month = state.getLong(BASE_KEY + "month");
  }

  private VaccineListActivity$$Icicle() { }
}
