/*
 * Copies the activity's status and question_id into a Bundle under keys that start with BASE_KEY,
 * and reads them back, so the values the screen was opened with survive recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * <strong>Warning: This class is generated. Do not modify it as your changes will be lost.</strong>
 */
final class UserAskOnlineTalkingActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity$$Icicle.";

  private UserAskOnlineTalkingActivity$$Icicle() {
  }

  public static void saveInstanceState(UserAskOnlineTalkingActivity target, Bundle state) {
    state.putString(BASE_KEY + "status", target.status);
    state.putInt(BASE_KEY + "question_id", target.question_id);
  }

  public static void restoreInstanceState(UserAskOnlineTalkingActivity target, Bundle state) {
    // A null bundle leaves both fields as they are.
    if (state == null) {
      return;
    }
    target.status = state.getString(BASE_KEY + "status");
    target.question_id = state.getInt(BASE_KEY + "question_id");
  }
}
