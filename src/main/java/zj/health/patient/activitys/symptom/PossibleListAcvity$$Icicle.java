/*
 * Saves the activity's selectedItems list into a state Bundle and restores it.
 * putParcelableArrayList needs an ArrayList whose elements are Parcelable, so the list is stored
 * under one BASE_KEY-prefixed key.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleListAcvity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle state) {
    state.putParcelableArrayList(BASE_KEY + "selectedItems", target.selectedItems);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the key is absent, selectedItems becomes null rather than an empty list.
    target.selectedItems = state.getParcelableArrayList(BASE_KEY + "selectedItems");
  }
}
