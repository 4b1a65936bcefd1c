/*
 * Saves a QuestionFragment's question, as a Parcelable, and its total count into a Bundle under
 * BASE_KEY-prefixed keys, and restores both. Restoring from a null Bundle changes nothing;
 * otherwise the stored Parcelable is cast back to ListItemQuestion.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.model.ListItemQuestion;

final class QuestionFragment$$Icicle {
    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

    private QuestionFragment$$Icicle() {
    }

    public static void saveInstanceState(QuestionFragment target, Bundle state) {
        state.putParcelable(BASE_KEY + "listItemQuestion", target.question);
        state.putInt(BASE_KEY + "count", target.count);
    }

    public static void restoreInstanceState(QuestionFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.question = (ListItemQuestion) state.getParcelable(BASE_KEY + "listItemQuestion");
        target.count = state.getInt(BASE_KEY + "count");
    }
}
