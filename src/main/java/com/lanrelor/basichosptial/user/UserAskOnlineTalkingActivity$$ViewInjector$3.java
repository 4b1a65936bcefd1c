package com.lanrelor.basichosptial.user;

class UserAskOnlineTalkingActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
  /**
   * Forwards clicks on the header button to button().
   */
  UserAskOnlineTalkingActivity$$ViewInjector$3(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

  @Override
  public void onClick(android.view.View view) {
    activity.button();
  }
}
