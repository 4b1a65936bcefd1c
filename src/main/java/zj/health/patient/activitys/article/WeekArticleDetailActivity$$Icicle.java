package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores article under a key prefixed with this class name, so a recreated screen
 * still has the article it shows.
 */
final class WeekArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

  private WeekArticleDetailActivity$$Icicle() { }

  public static void saveInstanceState(WeekArticleDetailActivity target, Bundle bundle) {
    // Save and restore share this key; a bundle without it restores article as null.
    bundle.putParcelable(BASE_KEY + "article", target.article);
  }

  public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle bundle) {
    // There is no bundle on first creation, so article keeps its current value.
    if (bundle == null) {
      return;
    }
    target.article = bundle.getParcelable(BASE_KEY + "article");
  }
}
