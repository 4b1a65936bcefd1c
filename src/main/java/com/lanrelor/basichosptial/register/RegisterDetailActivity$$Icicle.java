/*
 * Copies the type string and the infos string array of a RegisterDetailActivity into a Bundle and
 * back, using class-prefixed keys.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  private RegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    // The whole infos array is stored, so after recreation onCreate can rebuild every detail row
    // without the Intent.
    state.putStringArray(BASE_KEY + "infos", target.infos);
  }

  public static void restoreInstanceState(RegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
    target.infos = state.getStringArray(BASE_KEY + "infos");
  }
}
