/*
 * Binds the ten views of OnLineQuestionSubmitActivity by id from source: the question EditText,
 * three photo slots each with a delete icon, the law agreement CheckBox, the about-law text and
 * the submit button. Each lookup is checked in turn and a null result throws
 * IllegalStateException, so the layout needs every id, and fields bound before the failing one
 * stay set. No click listeners are attached here, because the activity wires them itself in
 * onCreate. reset sets all ten fields back to null.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class OnLineQuestionSubmitActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final OnLineQuestionSubmitActivity target, Object source) {
    View view;
    // The binding order does not follow the layout order; only the pairing of each id with its one
    // field matters.
    view = finder.findById(source, R.id.delete_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'delete_3' was not found. If this field binding is optional add '@Optional'.");
    }
    target.delete3 = (ImageView) view;

    view = finder.findById(source, R.id.photo_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427400' for field 'photo_2' was not found. If this field binding is optional add '@Optional'.");
    }
    // The photo slots are cast to NetworkedCacheableImageView, so the layout must declare that
    // widget for photo_1 to photo_3, or the cast throws ClassCastException.
    target.photo2 = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.delete_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427401' for field 'delete_2' was not found. If this field binding is optional add '@Optional'.");
    }
    target.delete2 = (ImageView) view;

    view = finder.findById(source, R.id.about_law);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for field 'about_law' was not found. If this field binding is optional add '@Optional'.");
    }
    target.aboutLaw = (TextView) view;

    view = finder.findById(source, R.id.photo_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'photo_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo1 = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.delete_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427399' for field 'delete_1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.delete1 = (ImageView) view;

    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427405' for field 'list_item_check' was not found. If this field binding is optional add '@Optional'.");
    }
    // The agreement checkbox; the activity refuses to submit while it is unchecked.
    target.listItemCheck = (CheckBox) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view with id submit is stored in submitButton, not in a field named submit.
    target.submitButton = (Button) view;

    view = finder.findById(source, R.id.ask_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    // The ask_content id fills contentEdit, whose text the activity sends as the question.
    target.contentEdit = (EditText) view;

    view = finder.findById(source, R.id.photo_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427402' for field 'photo_3' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo3 = (NetworkedCacheableImageView) view;
  }

  /**
   * Clearing every field drops this activity's references to the bound views.
   */
  public static void reset(OnLineQuestionSubmitActivity target) {
    target.delete3 = null;
    target.photo2 = null;
    target.delete2 = null;
    target.aboutLaw = null;
    target.photo1 = null;
    target.delete1 = null;
    target.listItemCheck = null;
    target.submitButton = null;
    target.contentEdit = null;
    target.photo3 = null;
  }
}
