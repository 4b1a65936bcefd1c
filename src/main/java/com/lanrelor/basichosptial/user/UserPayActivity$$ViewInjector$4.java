package com.lanrelor.basichosptial.user;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class UserPayActivity$$ViewInjector$4 implements View.OnClickListener {
  /**
   * Click listener on the card type label; forwards to onCardTypeButtonClick.
   */
  private final UserPayActivity activity;

  UserPayActivity$$ViewInjector$4(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onCardTypeButtonClick();
  }
}
