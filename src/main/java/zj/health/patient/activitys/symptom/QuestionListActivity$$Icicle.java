/*
 * Stores the activity's classId and className in a Bundle under BASE_KEY-prefixed keys and reads
 * them back. A null Bundle leaves both fields unchanged. The prefix keeps these entries apart from
 * others in the Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class QuestionListActivity$$Icicle {
    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";

    private QuestionListActivity$$Icicle() {
    }

    public static void saveInstanceState(QuestionListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "class_id", target.classId);
        state.putString(BASE_KEY + "class_name", target.className);
    }

    public static void restoreInstanceState(QuestionListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "class_id");
        target.className = state.getString(BASE_KEY + "class_name");
    }
}
