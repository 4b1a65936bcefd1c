package zj.health.patient.activitys;

/**
 * Click handler for the ask online entry that opens the online departments list.
 */
class HomeActivity$$ViewInjector$10 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$10(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.ask_online.OnLineFacultyListActivity.class));
  }
}
