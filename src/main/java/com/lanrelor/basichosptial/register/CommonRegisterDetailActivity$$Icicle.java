/*
 * Keeps the activity's infos string array across recreation: save puts it in the state Bundle, and
 * restore reads it back but skips a null Bundle, leaving infos as it was.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Saves and restores infos under a key prefixed with this class name.
 */
final class CommonRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.CommonRegisterDetailActivity$$Icicle.";

  private CommonRegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(CommonRegisterDetailActivity target, Bundle state) {
    // A null array is stored as null and comes back as null.
    state.putStringArray(BASE_KEY + "infos", target.infos);
  }

  public static void restoreInstanceState(CommonRegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.infos = state.getStringArray(BASE_KEY + "infos");
  }
}
