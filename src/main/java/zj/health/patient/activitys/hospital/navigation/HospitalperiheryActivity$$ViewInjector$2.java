package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

/**
 * Forwards a click on the view bound for hotel to medicineStore.
 */
class HospitalperiheryActivity$$ViewInjector$2 implements View.OnClickListener {
  private final HospitalperiheryActivity activity;

  HospitalperiheryActivity$$ViewInjector$2(HospitalperiheryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Same target as the station handler; only the view passed in tells hotel apart.
    this.activity.medicineStore(view);
  }
}
