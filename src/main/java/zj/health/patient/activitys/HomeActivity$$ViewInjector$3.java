package zj.health.patient.activitys;

/**
 * Click handler for the navigation entry that opens the hospital web detail screen.
 */
class HomeActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$3(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity.class));
  }
}
