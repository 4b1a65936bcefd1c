/*
 * Binds the body photo fragment's views to its fields and wires three click handlers that call
 * back into the fragment. inject looks up each view in source by resource id and throws
 * IllegalStateException at once when one is missing. It then casts the view to the field's type
 * and assigns it; reset clears the same five fields. The fragment calls Views.inject from
 * onCreateView and Views.reset from onDestroyView, so the fields are only non-null between those
 * two points.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;
import zj.health.patient.R;

public class BodyPhotoFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    // The flip view is stored in flipButton and also given a listener, so it must exist and be a
    // Button. Any other view class here ends in ClassCastException.
    view = finder.findById(source, R.id.body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for field 'flip' was not found. If this field binding is optional add '@Optional'.");
    }
    target.flipButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for method 'flip' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new FlipClick(target)
    );
    view = finder.findById(source, R.id.body_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427560' for field 'front' was not found. If this field binding is optional add '@Optional'.");
    }
    target.frontImage = (ImageView) view;
    view = finder.findById(source, R.id.body_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427559' for field 'rear' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rearImage = (ImageView) view;
    view = finder.findById(source, R.id.body_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427562' for field 'age' was not found. If this field binding is optional add '@Optional'.");
    }
    // This view feeds ageButton, whose text the fragment sets to the formatted age.
    target.ageButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427562' for method 'changeAge' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new AgePopupClick(target)
    );
    view = finder.findById(source, R.id.body_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427561' for field 'sex' was not found. If this field binding is optional add '@Optional'.");
    }
    target.sexButton = (RadioButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427561' for method 'changeSex' was not found. If this method binding is optional add '@Optional'.");
    }
    // The sex view's handler is created in the same way as handlers FlipClick and AgePopupClick.
    view.setOnClickListener(
      new SwitchSexClick(target)
    );
  }

  /**
   * Only the fields are cleared. The listeners set in inject stay on the views and still hold the
   * fragment.
   */
  public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    target.flipButton = null;
    target.frontImage = null;
    target.rearImage = null;
    target.ageButton = null;
    target.sexButton = null;
  }

  /**
   * Forwards clicks on the flip button to flipView, which turns between the front and rear body
   * images.
   */
  static class FlipClick implements View.OnClickListener {
     private final BodyPhotoFragment fragment;
     FlipClick(BodyPhotoFragment fragment){
        this.fragment = fragment;
     }
     @Override public void onClick(android.view.View view) {
       fragment.flipView();
     }
  }

  static class AgePopupClick implements View.OnClickListener {
     private final BodyPhotoFragment fragment;
     AgePopupClick(BodyPhotoFragment fragment){
        this.fragment = fragment;
     }
     /**
      * The clicked view is passed on, so the age popup is anchored to the button that opened it.
      */
     @Override public void onClick(android.view.View view) {
       fragment.showPopup(view);
     }
  }

  /**
   * Click handler that forwards to switchBody.
   */
  static class SwitchSexClick implements View.OnClickListener {
     private final BodyPhotoFragment fragment;
     SwitchSexClick(BodyPhotoFragment fragment){
        this.fragment = fragment;
     }
     @Override public void onClick(android.view.View view) {
       fragment.switchBody();
     }
  }
}
