package zj.health.patient.activitys;

/**
 * Click handler for the health pedia entry that opens the article note screen.
 */
class HomeActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$2(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.more.ArticleNoteActivity.class));
  }
}
