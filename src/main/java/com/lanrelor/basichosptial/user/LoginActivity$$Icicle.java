/*
 * Static helpers that put LoginActivity's int launchSource into a Bundle and back, reaching the
 * field directly.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Saves and restores the screen's launchSource across recreation of the activity.
 */
final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "launch_source", target.launchSource);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    // A null state, as on first launch, keeps launchSource as it is; a missing key restores 0.
    if (state == null) {
      return;
    }
    target.launchSource = state.getInt(BASE_KEY + "launch_source");
  }
}
