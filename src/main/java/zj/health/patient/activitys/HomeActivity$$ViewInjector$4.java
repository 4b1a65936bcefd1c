package zj.health.patient.activitys;

/**
 * Click handler for the report entry that opens the report search screen.
 */
class HomeActivity$$ViewInjector$4 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$4(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.report.ReportSearchActivity.class));
  }
}
