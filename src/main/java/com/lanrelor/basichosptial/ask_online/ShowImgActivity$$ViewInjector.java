/*
 * Binds ShowImgActivity's photo field to the view found by the show_img_photo id in the given
 * source, and reset sets the field back to null.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ShowImgActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.ask_online.ShowImgActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.show_img_photo);
    // The binding is required, so a missing view fails here at inject time rather than later as a
    // null photo.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427558' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  public static void reset(com.lanrelor.basichosptial.ask_online.ShowImgActivity target) {
    target.photo = null;
  }
}
