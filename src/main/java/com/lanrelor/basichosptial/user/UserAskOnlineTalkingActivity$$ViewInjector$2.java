package com.lanrelor.basichosptial.user;

class UserAskOnlineTalkingActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
  /**
   * Forwards clicks on input_img to submit_img().
   */
  UserAskOnlineTalkingActivity$$ViewInjector$2(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

  @Override
  public void onClick(android.view.View view) {
    activity.submit_img(view);
  }
}
