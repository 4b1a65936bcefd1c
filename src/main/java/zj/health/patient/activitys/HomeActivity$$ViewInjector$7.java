package zj.health.patient.activitys;

/**
 * Click handler for the selftest entry; it delegates to HomeActivity.selftest.
 */
class HomeActivity$$ViewInjector$7 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$7(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.selftest(view);
  }
}
