package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$3 implements View.OnClickListener {
  /**
   * Click listener on the name view; forwards to openUpdateUserInfo.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$3(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openUpdateUserInfo();
  }
}
