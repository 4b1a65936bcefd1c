package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserPayActivity$$ViewInjector$1 implements View.OnClickListener {
  /**
   * Click listener for the payment submit button; forwards to submit.
   */
  private final UserPayActivity activity;

  UserPayActivity$$ViewInjector$1(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submit();
  }
}
