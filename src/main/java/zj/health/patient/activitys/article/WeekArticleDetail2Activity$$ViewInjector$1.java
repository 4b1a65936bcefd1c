package zj.health.patient.activitys.article;

/**
 * Click handler that the injector attaches to the 'from' view; it forwards to downLoad.
 */
class WeekArticleDetail2Activity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.article.WeekArticleDetail2Activity activity;

  WeekArticleDetail2Activity$$ViewInjector$1(zj.health.patient.activitys.article.WeekArticleDetail2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.downLoad();
  }
}
