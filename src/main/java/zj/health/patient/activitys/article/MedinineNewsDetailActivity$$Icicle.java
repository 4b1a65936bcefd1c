package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores listItem under a key prefixed with this class name, so a recreated screen
 * still has the article it shows.
 */
final class MedinineNewsDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.article.MedinineNewsDetailActivity$$Icicle.";

  private MedinineNewsDetailActivity$$Icicle() { }

  public static void saveInstanceState(MedinineNewsDetailActivity target, Bundle bundle) {
    // Save and restore share this key; a bundle without it restores listItem as null.
    bundle.putParcelable(BASE_KEY + "listItem", target.listItem);
  }

  public static void restoreInstanceState(MedinineNewsDetailActivity target, Bundle bundle) {
    // There is no bundle on first creation, so listItem keeps its current value.
    if (bundle == null) {
      return;
    }
    target.listItem = bundle.getParcelable(BASE_KEY + "listItem");
  }
}
