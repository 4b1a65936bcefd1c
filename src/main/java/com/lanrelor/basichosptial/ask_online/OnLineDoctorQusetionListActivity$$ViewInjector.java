/*
 * Binds the doctor header views of the question-list activity to its fields and wires the ask
 * button to its ask method. Each view is looked up through the Finder in the given source. A
 * missing view throws IllegalStateException naming the field or method. Binding stops there, so
 * views looked up after it stay unbound. reset clears the view fields.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class OnLineDoctorQusetionListActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final OnLineDoctorQusetionListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      // The check comes before the cast, so a missing view fails here with the field named rather
      // than later with a NullPointerException.
      throw new IllegalStateException("Required view with id '2131427413' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_rating);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427414' for field 'ratingBar' was not found. If this field binding is optional add '@Optional'.");
    }
    target.ratingBar = (RatingBar) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.especial_skill);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427416' for field 'especial_skill' was not found. If this field binding is optional add '@Optional'.");
    }
    target.especialSkill = (TextView) view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.ask_doctor);
    if (view == null) {
      // ask has no field; only the click listener refers to this view, so reset has nothing to
      // clear for it.
      throw new IllegalStateException("Required view with id '2131427396' for method 'ask' was not found. If this method binding is optional add '@Optional'.");
    }
    // The clicked view is passed through, so ask(View) receives the button itself.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        target.ask(view);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listener stays attached to the button.
   */
  public static void reset(OnLineDoctorQusetionListActivity target) {
    target.name = null;
    target.ratingBar = null;
    target.position = null;
    target.especialSkill = null;
    target.photo = null;
  }
}
