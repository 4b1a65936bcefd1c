package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

/**
 * Forwards a click on the view bound for navigation to openNavigation.
 */
class HospitalWebDetailActivity$$ViewInjector$3 implements View.OnClickListener {
  private final HospitalWebDetailActivity activity;

  HospitalWebDetailActivity$$ViewInjector$3(HospitalWebDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openNavigation();
  }
}
