package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$7 implements View.OnClickListener {
  /**
   * Click listener for the password row; forwards to openUpdatePass.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$7(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openUpdatePass();
  }
}
