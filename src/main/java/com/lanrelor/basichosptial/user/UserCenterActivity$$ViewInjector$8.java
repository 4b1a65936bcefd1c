package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$8 implements View.OnClickListener {
  /**
   * Click listener for the register history row; forwards to openRegisterHistory.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$8(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openRegisterHistory();
  }
}
