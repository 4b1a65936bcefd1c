package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores article under a key prefixed with this class name, so a recreated screen
 * still has the article it shows.
 */
final class WeekArticleDetail2Activity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

  private WeekArticleDetail2Activity$$Icicle() { }

  public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle bundle) {
    // Save and restore share this key; a bundle without it restores article as null.
    bundle.putParcelable(BASE_KEY + "article", target.article);
  }

  public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle bundle) {
    // There is no bundle on first creation, so article keeps its current value.
    if (bundle == null) {
      return;
    }
    target.article = bundle.getParcelable(BASE_KEY + "article");
  }
}
