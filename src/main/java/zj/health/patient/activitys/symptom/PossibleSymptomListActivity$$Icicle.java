/*
 * Copies the activity's classId and className into a Bundle and back. Each entry sits under a key
 * prefixed by BASE_KEY, which keeps it apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleSymptomListActivity$$Icicle {
    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleSymptomListActivity$$Icicle.";

    private PossibleSymptomListActivity$$Icicle() {
    }

    public static void saveInstanceState(PossibleSymptomListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "class_id", target.classId);
        state.putString(BASE_KEY + "class_name", target.className);
    }

    /**
     * A null Bundle returns at once, so both fields keep whatever values they already had.
     */
    public static void restoreInstanceState(PossibleSymptomListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "class_id");
        target.className = state.getString(BASE_KEY + "class_name");
    }
}
