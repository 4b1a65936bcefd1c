/*
 * Saves WebClientActivity's type and url into a Bundle and reads them back; every key carries the
 * class-name prefix, so they cannot clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

final class WebClientActivity$$Icicle {
  private WebClientActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.WebClientActivity target,
      Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "url", target.url);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.WebClientActivity target,
      Bundle inState) {
    // A null bundle leaves both fields untouched; missing keys read as 0 and null.
    if (inState == null) {
      return;
    }
    target.type = inState.getInt(BASE_KEY + "type");
    target.url = inState.getString(BASE_KEY + "url");
  }
}
