/*
 * Saves the pay-detail activity's model into a Bundle as a Parcelable under a key prefixed with
 * this class's name, and reads it back on restore, which does nothing when the Bundle is null.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayDetailActivity$$Icicle.";

  private UserPayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserPayDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserPayDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.model =(com.lanrelor.basichosptial.user.model.UserPayDetail) state.getParcelable(BASE_KEY + "model");
  }
}
