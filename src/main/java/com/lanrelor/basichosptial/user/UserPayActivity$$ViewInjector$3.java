package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserPayActivity$$ViewInjector$3 implements View.OnClickListener {
  /**
   * Click listener for the query mode tab; forwards to cx.
   */
  private final UserPayActivity activity;

  UserPayActivity$$ViewInjector$3(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.cx();
  }
}
