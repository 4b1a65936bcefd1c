package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores classId under a key prefixed with this class name, so a recreated list
 * still asks for its own category.
 */
final class ArticleMultiListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

  private ArticleMultiListFragment$$Icicle() { }

  public static void saveInstanceState(ArticleMultiListFragment target, Bundle bundle) {
    // Stored as an int. It must be read back with getInt under this same key, or classId becomes
    // 0.
    bundle.putInt(BASE_KEY + "classId", target.classId);
  }

  public static void restoreInstanceState(ArticleMultiListFragment target, Bundle bundle) {
    // A null bundle keeps classId as it is.
    if (bundle == null) {
      return;
    }
    target.classId = bundle.getInt(BASE_KEY + "classId");
  }
}
