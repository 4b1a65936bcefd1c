package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

/**
 * Forwards a click on the view bound for method 'open' to toggleLayer.
 */
class HospitalperiheryActivity$$ViewInjector$5 implements View.OnClickListener {
  private final HospitalperiheryActivity activity;

  HospitalperiheryActivity$$ViewInjector$5(HospitalperiheryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Unlike the other handlers, this one drops the clicked view, since toggleLayer takes no
    // argument.
    this.activity.toggleLayer();
  }
}
