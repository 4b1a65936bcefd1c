/*
 * Saves and restores UserAskOnlineTalkingHistoryActivity's status string and question id in a
 * Bundle, each under this class's key prefix.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class UserAskOnlineTalkingHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.ask_online.UserAskOnlineTalkingHistoryActivity$$Icicle.";

  private UserAskOnlineTalkingHistoryActivity$$Icicle() {
  }

  public static void saveInstanceState(UserAskOnlineTalkingHistoryActivity target, Bundle state) {
    state.putString(BASE_KEY + "status", target.status);
    state.putInt(BASE_KEY + "question_id", target.questionId);
  }

  /**
   * With a null Bundle both fields keep their current values; a Bundle that lacks the question_id
   * key makes getInt return 0.
   */
  public static void restoreInstanceState(UserAskOnlineTalkingHistoryActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.status = state.getString(BASE_KEY + "status");
    target.questionId = state.getInt(BASE_KEY + "question_id");
  }
}
