package zj.health.patient.activitys;

/**
 * Click handler for the register entry that opens the register note screen.
 */
class HomeActivity$$ViewInjector$8 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$8(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.register.RegisterNoteActivity.class));
  }
}
