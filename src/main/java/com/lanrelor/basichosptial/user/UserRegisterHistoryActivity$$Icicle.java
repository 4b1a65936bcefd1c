/*
 * Static helpers that store UserRegisterHistoryActivity's int type in a Bundle and restore it,
 * reaching the field directly.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Saves and restores the screen's type across recreation of the activity.
 */
final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterHistoryActivity$$Icicle.";

  private UserRegisterHistoryActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    // A null Bundle leaves type unchanged; a Bundle without the key sets it to 0, since getInt
    // defaults to zero.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
  }
}
