/*
 * Saves the activity's result string into a state Bundle under a key prefixed with BASE_KEY, and
 * reads it back on restore.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(ToolResultActivity target, Bundle bundle) {
    bundle.putString(BASE_KEY + "result", target.result);
  }

  public static void restoreInstanceState(ToolResultActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A Bundle without this key sets result to null, while a null Bundle leaves it unchanged.
    target.result = bundle.getString(BASE_KEY + "result");
  }
}
