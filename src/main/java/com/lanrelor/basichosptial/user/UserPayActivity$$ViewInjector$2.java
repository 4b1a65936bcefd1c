package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserPayActivity$$ViewInjector$2 implements View.OnClickListener {
  /**
   * Click listener for the query submit button; forwards to openPayHistory.
   */
  private final UserPayActivity activity;

  UserPayActivity$$ViewInjector$2(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.openPayHistory();
  }
}
