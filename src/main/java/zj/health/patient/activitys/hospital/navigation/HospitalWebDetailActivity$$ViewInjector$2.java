package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

/**
 * Forwards a click on the view bound for floor to openFloor.
 */
class HospitalWebDetailActivity$$ViewInjector$2 implements View.OnClickListener {
  private final HospitalWebDetailActivity activity;

  HospitalWebDetailActivity$$ViewInjector$2(HospitalWebDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openFloor();
  }
}
