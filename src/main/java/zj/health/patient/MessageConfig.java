package zj.health.patient;

import android.content.Context;

/**
 * Which online question is on screen now (-1: none), so a push message about it refreshes the
 * talk screen instead of posting a notification.
 */
public final class MessageConfig {

    private static final String KEY = "online_question_id";

    private MessageConfig() {
    }

    public static void markMessageOnline(Context context, long questionId) {
        AppConfig.getInstance(context).putProperty(KEY, String.valueOf(questionId));
    }

    /**
     * The id is compared as text, so it matches only the exact value last stored. A null property
     * gives false.
     */
    public static boolean isQuestionShowing(Context context, long questionId) {
        return String.valueOf(questionId).equals(AppConfig.getInstance(context).getProperty(KEY));
    }
}
