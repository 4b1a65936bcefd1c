/*
 * Saves the four long fields of VaccineFragment into a Bundle and reads them back, so its query
 * survives recreation.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineFragment$$Icicle {
  /**
   * Every key starts with this prefix, so these entries cannot clash with other keys in the same
   * Bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment target, Bundle state) {
    // With no saved state, the fields keep whatever values they already had.
    if (state == null) {
      return;
    }
    // A missing key reads as 0, so an incomplete bundle gives zero fields instead of an error.
    target.scope = state.getLong(BASE_KEY + "scope");
    target.year = state.getLong(BASE_KEY + "year");
    target.month = state.getLong(BASE_KEY + "month");
    target.day = state.getLong(BASE_KEY + "day");
  }

  private VaccineFragment$$Icicle() { }
}
