package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserCenterActivity$$ViewInjector$6 implements View.OnClickListener {
  /**
   * Click listener for the ask history row; forwards to openAskHistory.
   */
  private final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$6(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openAskHistory();
  }
}
