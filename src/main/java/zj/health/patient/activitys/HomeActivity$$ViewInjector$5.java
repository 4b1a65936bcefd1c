package zj.health.patient.activitys;

/**
 * Click handler for the depart entry that opens the department list screen.
 */
class HomeActivity$$ViewInjector$5 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$5(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.hospital.doctor.DepartmentListActivity.class));
  }
}
