package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserPayActivity$$ViewInjector$5 implements View.OnClickListener {
  /**
   * Click listener for the payment mode tab; forwards to zy.
   */
  private final UserPayActivity activity;

  UserPayActivity$$ViewInjector$5(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.zy();
  }
}
