/*
 * Static helpers that store UpdateUserInfoActivity's int fromType in a Bundle and restore it,
 * reaching the field directly.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Saves and restores the screen's fromType across recreation of the activity.
 */
final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(UpdateUserInfoActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from_type", target.fromType);
  }

  public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle state) {
    // A null Bundle leaves fromType unchanged; a Bundle without the key sets it to 0, as getInt
    // defaults.
    if (state == null) {
      return;
    }
    target.fromType = state.getInt(BASE_KEY + "from_type");
  }
}
