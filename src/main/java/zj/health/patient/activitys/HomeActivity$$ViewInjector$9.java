package zj.health.patient.activitys;

/**
 * Click handler for the article entry that opens the user pay screen.
 */
class HomeActivity$$ViewInjector$9 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$9(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.user.UserPayActivity.class));
  }
}
