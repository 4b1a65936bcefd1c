package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

/**
 * Forwards a click on the view bound for perhery to openPerihery.
 */
class HospitalWebDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final HospitalWebDetailActivity activity;

  HospitalWebDetailActivity$$ViewInjector$1(HospitalWebDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openPerihery();
  }
}
