package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$5 implements View.OnClickListener {
  /**
   * Click listener for the info row; shares openUpdateUserInfo with the name view.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$5(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openUpdateUserInfo();
  }
}
