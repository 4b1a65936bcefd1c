/*
 * Keeps the payment-history record shown by the detail screen across recreation. It stores the
 * record as a Parcelable under a class-prefixed key and casts it back on restore, skipping a null
 * Bundle.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayHistoryDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayHistoryDetailActivity$$Icicle.";

  private UserPayHistoryDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserPayHistoryDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserPayHistoryDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.model =(com.lanrelor.basichosptial.user.model.ListItemUserPayHistory) state.getParcelable(BASE_KEY + "model");
  }
}
