package zj.health.patient.activitys.article;

/**
 * Forwards clicks on the 'from' view to downLoad.
 */
class WeekArticleDetailActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.article.WeekArticleDetailActivity activity;

  WeekArticleDetailActivity$$ViewInjector$1(zj.health.patient.activitys.article.WeekArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.downLoad();
  }
}
