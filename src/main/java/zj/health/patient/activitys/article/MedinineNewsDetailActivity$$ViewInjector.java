/*
 * Binds the views of MedinineNewsDetailActivity and attaches a download handler to its source
 * line. inject looks up each required id in turn. When a lookup returns null it throws
 * IllegalStateException naming the field; otherwise it casts the view into the target field. reset
 * sets all eight fields back to null so the activity stops holding the views.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Views.Finder;

import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.R;

public class MedinineNewsDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_image_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427385' for field 'layout' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.layout = (FrameLayout) view;
    }
    // The related-articles container is kept as a plain View, so no cast is needed here.
    view = finder.findById(source, R.id.article_related_box);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427388' for field 'view' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.view = view;
    }
    // The related list must be a LinearListView; any other widget under this id makes the cast
    // throw ClassCastException.
    view = finder.findById(source, R.id.article_related_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427389' for field 'listView' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.listView = (LinearListView) view;
    }
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'body' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.body = (TextView) view;
    }
    view = finder.findById(source, R.id.article_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427382' for field 'date' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.date = (TextView) view;
    }
    view = finder.findById(source, R.id.article_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for field 'from' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.from = (TextView) view;
    }
    // view still holds the article_from view here, so this check cannot fail, and the same
    // TextView receives both the field and the click handler.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427383' for method 'downLoad' was not found. If this method binding is optional add '@Optional'.");
    } else {
      // A tap on the source line opens a fixed download address with an ACTION_VIEW intent, for
      // whichever app handles it.
      view.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          target.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse("https://download.example/patient.apk")));
        }
      });
    }
    // From here view is reused again, so the click handler above stays on the source view only.
    view = finder.findById(source, R.id.article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427386' for field 'phone' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.phone = (NetworkedCacheableImageView) view;
    }
    view = finder.findById(source, R.id.article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427380' for field 'title' was not found. If this field binding is optional add '@Optional'.");
    } else {
      target.title = (TextView) view;
    }
  }

  /**
   * Clears the fields in the same order inject set them.
   */
  public static void reset(MedinineNewsDetailActivity target) {
    target.layout = null;
    target.view = null;
    target.listView = null;
    target.body = null;
    target.date = null;
    target.from = null;
    target.phone = null;
    target.title = null;
  }
}
