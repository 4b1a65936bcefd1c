package com.lanrelor.basichosptial.register;

import android.view.View;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;

/**
 * Click handler for the submit button: goes to HomeActivity, the same as pressing Back.
 */
class RegisterDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final RegisterDetailActivity activity;

  RegisterDetailActivity$$ViewInjector$1(RegisterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtils.startActivity(activity, HomeActivity.class);
  }
}
