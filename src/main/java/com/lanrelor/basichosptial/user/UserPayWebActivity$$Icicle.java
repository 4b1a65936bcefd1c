/*
 * Saves the activity's url into a Bundle under BASE_KEY + "url" and restores it; a null Bundle on
 * restore leaves url unchanged.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayWebActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.user.UserPayWebActivity$$Icicle.";

  private UserPayWebActivity$$Icicle() {
  }

  public static void saveInstanceState(UserPayWebActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
  }

  public static void restoreInstanceState(UserPayWebActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
  }
}
