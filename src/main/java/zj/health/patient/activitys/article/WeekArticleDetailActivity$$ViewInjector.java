/*
 * Binds seven view fields of WeekArticleDetailActivity, among them the related-article list and
 * the box around it, to views found through a Finder, and routes clicks on article_from to the
 * activity's downLoad method. Each required id is checked in turn, and a missing one stops inject
 * with an IllegalStateException naming the field, so the fields after it stay unset. reset nulls
 * all seven fields but leaves the click listener in place.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.Views.Finder;
import zj.health.patient.R;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    View view;
    // listView is cast to LinearListView because the activity sets an adapter and an item listener
    // on it.
    view = finder.findById(source, R.id.article_related_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427389' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;

    view = finder.findById(source, R.id.article_related_box);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427388' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    }
    // The box is kept as a plain View, since the activity only passes it to ViewUtils.setGone.
    target.view = view;

    view = finder.findById(source, R.id.article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427380' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    }
    target.title = (android.widget.TextView) view;

    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    }
    target.body = (android.widget.TextView) view;

    // The image lookup fills the field named phone, which holds a NetworkedCacheableImageView.
    view = finder.findById(source, R.id.article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427386' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.article_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    }
    target.date = (android.widget.TextView) view;

    // article_from backs the from field and is also the click target, so it is looked up once and
    // reused for the listener.
    view = finder.findById(source, R.id.article_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    }
    target.from = (android.widget.TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new DownloadClick(target));
  }

  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.listView = null;
    target.view = null;
    target.title = null;
    target.body = null;
    target.phone = null;
    target.date = null;
    target.from = null;
  }

  /**
   * Keeps a strong reference to the activity and calls downLoad on every click, regardless of
   * which view was clicked.
   */
  static class DownloadClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.article.WeekArticleDetailActivity activity;

    DownloadClick(zj.health.patient.activitys.article.WeekArticleDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
      activity.downLoad();
    }
  }
}
