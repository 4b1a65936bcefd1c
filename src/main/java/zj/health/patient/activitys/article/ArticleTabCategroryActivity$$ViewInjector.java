/*
 * Binds the pager and tab strip of ArticleTabCategroryActivity. inject looks up each id in order,
 * throws IllegalStateException naming the field if one is missing, and otherwise casts the view
 * into the field. reset sets both fields back to null.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Views.Finder;

import com.pelvofen.widget.PagerSlidingTabStrip;
import zj.health.patient.R;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(Finder finder, final ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427344' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.pager = (ViewPager) view;
    }
    // view is reused for the second lookup, so the pager is already stored in its field before
    // this lookup can fail.
    view = finder.findById(source, R.id.article_tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'tabs' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.tabs = (PagerSlidingTabStrip) view;
    }
  }

  public static void reset(ArticleTabCategroryActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
