package zj.health.patient.activitys;

/**
 * Click handler for the more entry; it delegates to HomeActivity.more.
 */
class HomeActivity$$ViewInjector$6 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$6(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.more(view);
  }
}
