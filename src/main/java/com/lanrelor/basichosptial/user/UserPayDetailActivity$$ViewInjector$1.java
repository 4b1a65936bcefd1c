package com.lanrelor.basichosptial.user;

import com.lanrelor.basichosptial.user.task.UserPayWapTask;

/**
 * Click handler for the submit button; it reads the model and pay field at click time, not at
 * binding time.
 */
class UserPayDetailActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final com.lanrelor.basichosptial.user.UserPayDetailActivity activity;

  UserPayDetailActivity$$ViewInjector$1(com.lanrelor.basichosptial.user.UserPayDetailActivity activity) {
    this.activity = activity;
  }

  @Override 
  public void onClick(android.view.View view) {
    // The pay amount is sent as the raw field text, so it is whatever the user typed; the activity
    // serves as both arguments to the task.
    new UserPayWapTask(activity, activity).setPayInfo(activity.model.patientId, activity.payFee.getText().toString()).refresh();
  }
}
