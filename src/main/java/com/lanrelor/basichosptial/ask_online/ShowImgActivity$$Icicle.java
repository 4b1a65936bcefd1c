/*
 * Saves and restores ShowImgActivity's image URL in a Bundle; restore returns early on a null
 * Bundle, so imgUrl then keeps its current value.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

final class ShowImgActivity$$Icicle {
  /**
   * The key prefix keeps these entries apart from others in the same Bundle; imgUrl is stored
   * under this prefix plus img_url.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.ask_online.ShowImgActivity$$Icicle.";

  private ShowImgActivity$$Icicle() {
  }

  public static void saveInstanceState(ShowImgActivity target, Bundle state) {
    state.putString(BASE_KEY + "img_url", target.imgUrl);
  }

  public static void restoreInstanceState(ShowImgActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.imgUrl = state.getString(BASE_KEY + "img_url");
  }
}
