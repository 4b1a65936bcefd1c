package com.lanrelor.basichosptial.user;

class UserAskOnlineTalkingActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
  /**
   * Forwards clicks on submit_question to submit().
   */
  UserAskOnlineTalkingActivity$$ViewInjector$1(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

  @Override
  public void onClick(android.view.View view) {
    activity.submit(view);
  }
}
