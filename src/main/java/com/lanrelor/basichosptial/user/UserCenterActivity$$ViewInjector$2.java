package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$2 implements View.OnClickListener {
  /**
   * Click listener for the logout button; forwards to logout.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$2(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.logout();
  }
}
