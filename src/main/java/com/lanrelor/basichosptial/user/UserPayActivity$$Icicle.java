/*
 * Saves the pay screen's selected card-type flag in a Bundle under a class-prefixed key and
 * restores it from there later.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayActivity$$Icicle {
  private UserPayActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayActivity$$Icicle.";

  public static void saveInstanceState(UserPayActivity target, Bundle state) {
    state.putString(BASE_KEY + "card_type_flag", target.cardTypeFlag);
  }

  /**
   * A null Bundle leaves cardTypeFlag unchanged.
   */
  public static void restoreInstanceState(UserPayActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.cardTypeFlag = state.getString(BASE_KEY + "card_type_flag");
  }
}
