/*
 * Binds the list view of ArticleCategoryActivity: inject looks up R.id.listview in the given
 * source, throws IllegalStateException if it is missing and otherwise casts it into listview, and
 * reset sets that field back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(Finder finder, final ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.listview = (ListView) view;
    }
  }

  public static void reset(ArticleCategoryActivity target) {
    target.listview = null;
  }
}
