/*
 * Saves and restores ArticleListActivity's id and name in a Bundle, under keys made of BASE_KEY
 * plus the field name. restore returns early on a null bundle; otherwise a missing key yields 0
 * for the id or null for the name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

final class ArticleListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

  private ArticleListActivity$$Icicle() { }

  public static void saveInstanceState(ArticleListActivity activity, Bundle bundle) {
    bundle.putInt(BASE_KEY + "id", activity.id);
    bundle.putString(BASE_KEY + "name", activity.name);
  }

  public static void restoreInstanceState(ArticleListActivity activity, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    activity.id = bundle.getInt(BASE_KEY + "id");
    activity.name = bundle.getString(BASE_KEY + "name");
  }
}
