/*
 * Binds the five view fields of WeekArticleDetail2Activity to views looked up through a Finder,
 * and routes clicks on the article_from view to the activity's downLoad method. inject stops with
 * an IllegalStateException naming the field as soon as a required id is missing from the source,
 * so any fields after it stay unset. reset nulls the same five fields but leaves the click
 * listener on the view.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class WeekArticleDetail2Activity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    // Every lookup reuses the one local view variable; the cast after each null check throws
    // ClassCastException if the layout holds a different widget type under that id.
    view = finder.findById(source, R.id.article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427386' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    // The field named phone holds the cover image widget, which showArticle later loads from the
    // detail response.
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (android.widget.TextView) view;

    view = finder.findById(source, R.id.article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427380' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;

    view = finder.findById(source, R.id.article_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (android.widget.TextView) view;

    view = finder.findById(source, R.id.article_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (android.widget.TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    // The view that backs the from field also gets the click listener, so tapping that text runs
    // downLoad.
    view.setOnClickListener(new DownloadClick(target));
  }

  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.phone = null;
    target.body = null;
    target.title = null;
    target.date = null;
    target.from = null;
  }

  /**
   * Holds a strong reference to the activity and calls its downLoad method on every click,
   * whichever view was clicked.
   */
  static class DownloadClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.article.WeekArticleDetail2Activity activity;

    DownloadClick(zj.health.patient.activitys.article.WeekArticleDetail2Activity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
      activity.downLoad();
    }
  }
}
