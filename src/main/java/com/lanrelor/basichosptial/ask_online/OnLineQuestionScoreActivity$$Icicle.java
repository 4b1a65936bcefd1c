/*
 * Saves and restores OnLineQuestionScoreActivity's qid in a Bundle under BASE_KEY plus
 * "question_id". On restore a null Bundle leaves qid unchanged, and a missing key reads as 0.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class OnLineQuestionScoreActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.ask_online.OnLineQuestionScoreActivity$$Icicle.";

  private OnLineQuestionScoreActivity$$Icicle() {
  }

  public static void saveInstanceState(OnLineQuestionScoreActivity target, Bundle state) {
    state.putInt(BASE_KEY + "question_id", target.qid);
  }

  public static void restoreInstanceState(OnLineQuestionScoreActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.qid = state.getInt(BASE_KEY + "question_id");
  }
}
