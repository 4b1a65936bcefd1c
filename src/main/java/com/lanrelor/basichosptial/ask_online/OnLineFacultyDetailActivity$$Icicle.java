/*
 * Keeps the faculty detail screen's department item across recreation. The item is written as a
 * Serializable under a key prefixed with this class's name and read back with a cast. Restoring
 * from a null bundle does nothing.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

import com.lanrelor.basichosptial.ask_online.model.ListItemModel;

final class OnLineFacultyDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.ask_online.OnLineFacultyDetailActivity$$Icicle.";

  private OnLineFacultyDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(OnLineFacultyDetailActivity target, Bundle bundle) {
    bundle.putSerializable(BASE_KEY + "dayItem", target.dayItem);
  }

  public static void restoreInstanceState(OnLineFacultyDetailActivity target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key gives null, which passes through the cast.
    target.dayItem = (com.lanrelor.basichosptial.ask_online.model.ListItemModel) bundle.getSerializable(BASE_KEY + "dayItem");
  }
}
