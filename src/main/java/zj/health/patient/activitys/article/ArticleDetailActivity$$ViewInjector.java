/*
 * Binds ArticleDetailActivity's views from the article detail layout and attaches a click handler
 * to its source line. inject looks up each required id in turn. When a lookup returns null it
 * throws IllegalStateException naming the field; otherwise it casts the view into the target's
 * field. reset clears all five fields so the activity no longer holds the views.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Views.Finder;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.from = (TextView) view;
    }
    // view still holds the article_from view, so this check cannot fail, and the same TextView
    // gets both the field binding and the download handler.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // A tap on the source line opens a fixed download address through an ACTION_VIEW intent, for
      // whichever app handles it.
      view.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          target.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse("http://download.example/patient.apk")));
        }
      });
    }
    // From here view is reused for each lookup; each cast throws ClassCastException if the layout
    // has another widget type under that id.
    view = finder.findById(source, R.id.article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427386' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.phone = (NetworkedCacheableImageView) view;
    }
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.body = (TextView) view;
    }
    view = finder.findById(source, R.id.article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427380' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.title = (TextView) view;
    }
    view = finder.findById(source, R.id.article_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.date = (TextView) view;
    }
  }

  public static void reset(ArticleDetailActivity target) {
    target.from = null;
    target.phone = null;
    target.body = null;
    target.title = null;
    target.date = null;
  }
}
