package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$4 implements View.OnClickListener {
  /**
   * Click listener for the booking history row; forwards to openBookHistory.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$4(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openBookHistory();
  }
}
