package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/** Device state persistence for com.lanrelor.basichosptial.user.UserRegisterDetailActivity. */
final class UserRegisterDetailActivity$$Icicle {

  /**
   * Keys are prefixed with the full class name so they cannot clash with other state stored in the
   * same bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() { }

  /** Call on activity or fragment's onSaveInstanceState. */
  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Bundle state) {
    // Field order here must match the order of fields read back in restoreInstanceState only by
    // key, not by position.
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "id", target.id);
  }

  /** Call on activity or fragment's onCreate. {@code state} may be null. */
  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Bundle state) {
    // A null bundle leaves the fields as they are, so onCreate must fill them from the intent
    // itself.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getString(BASE_KEY + "id");
  }
}
