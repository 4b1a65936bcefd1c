package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$1 implements View.OnClickListener {
  /**
   * Click listener for the login button; forwards to onLoginClick.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$1(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onLoginClick();
  }
}
