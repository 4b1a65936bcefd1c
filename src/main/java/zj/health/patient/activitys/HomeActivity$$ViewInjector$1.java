package zj.health.patient.activitys;

/**
 * Click handler for the home button that opens the user center.
 */
class HomeActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$1(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.user.UserCenterActivity.class));
  }
}
