/*
 * Binds the pay screen's layout to UserPayActivity. inject finds twelve required views by id,
 * stores each in a package-private field of the activity, and gives five of them click listeners
 * that forward to activity methods. The forwarded methods are submit, openPayHistory, cx,
 * onCardTypeButtonClick and zy. reset nulls all twelve fields again. A missing view throws
 * IllegalStateException, so the pay layout must already be set on source.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

import com.pelvofen.widget.date.WheelDatePicker;

// Generated code from Butter Knife. Do not modify!
public class UserPayActivity$$ViewInjector {
  /**
   * Only the field references are cleared; the listeners set by inject remain on their views.
   */
  public static void reset(UserPayActivity target) {
    target.zyLayout = null;
    target.datePicker = null;
    target.submitButton = null;
    target.cxSubmitButton = null;
    target.cxLayout = null;
    target.cxButton = null;
    target.nameEdit = null;
    target.cardNoEdit = null;
    target.cardTypeView = null;
    target.patientIdEdit = null;
    target.zyButton = null;
    target.patientNameEdit = null;
  }

  /**
   * Looks up views in a fixed order. A missing id throws at once and leaves the fields assigned
   * before it in place.
   */
  public static void inject(Views.Finder finder, final UserPayActivity target, Object source) {
    View view;
    // The two layouts stored here are the panels that cx() and zy() show or hide in turn.
    view = finder.findById(source, R.id.zy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427612' for field 'zy_layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.zyLayout = (LinearLayout) view;
    // Stored only; openPayHistory reads its date when building the history request.
    view = finder.findById(source, R.id.datePicker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427353' for field 'datePicker' was not found. If this field binding is optional add '@Optional'.");
    }
    target.datePicker = (WheelDatePicker) view;
    // The payment submit button; PayFormWatcher later enables or disables it.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new SubmitClick(target));
    // The query submit button, which opens the pay history screen; QueryFormWatcher controls
    // whether it is enabled.
    view = finder.findById(source, R.id.cx_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427618' for field 'cx_submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cxSubmitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427618' for method 'cx_submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new PayHistoryClick(target));
    view = finder.findById(source, R.id.cx_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427617' for field 'cx_layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cxLayout = (LinearLayout) view;
    // The cx and zy buttons are the two mode tabs; their clicks switch which panel is visible.
    view = finder.findById(source, R.id.cx);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427611' for field 'cx' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cxButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427611' for method 'cx' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new QueryModeClick(target));
    // The card holder name, card number and card type fields are what submit() sends and what
    // PayFormWatcher checks.
    view = finder.findById(source, R.id.card_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427615' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameEdit = (EditText) view;
    view = finder.findById(source, R.id.card_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427614' for field 'card_no' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cardNoEdit = (EditText) view;
    // The card type text view is also clickable and opens the card-type chooser dialog.
    view = finder.findById(source, R.id.card_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427613' for field 'card_type' was not found. If this field binding is optional add '@Optional'.");
    }
    target.cardTypeView = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427613' for method 'card_type' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new CardTypeClick(target));
    // The patient id and patient name fields feed both the query form check and the extras passed
    // to the history screen.
    view = finder.findById(source, R.id.patient_id);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427608' for field 'patient_id' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientIdEdit = (EditText) view;
    // Stored and wired to zy(), which switches back to the pay panel.
    view = finder.findById(source, R.id.zy);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427610' for field 'zy' was not found. If this field binding is optional add '@Optional'.");
    }
    target.zyButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427610' for method 'zy' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new PayModeClick(target));
    view = finder.findById(source, R.id.patient_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427607' for field 'patient_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.patientNameEdit = (EditText) view;
  }

  // Generated code from Butter Knife. Do not modify!
  static class SubmitClick implements View.OnClickListener {
    /**
     * Each listener keeps only the activity reference and calls one public method on it.
     */
    private final UserPayActivity activity;

    SubmitClick(UserPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // submit() checks login and identity before starting the detail task.
      activity.submit();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class PayHistoryClick implements View.OnClickListener {
    private final UserPayActivity activity;

    PayHistoryClick(UserPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Opens the history screen with the date and patient fields as extras.
      activity.openPayHistory();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class QueryModeClick implements View.OnClickListener {
    private final UserPayActivity activity;

    QueryModeClick(UserPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Switches to the query panel.
      activity.cx();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class CardTypeClick implements View.OnClickListener {
    private final UserPayActivity activity;

    CardTypeClick(UserPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Shows the card-type dialog built in onCreate.
      activity.onCardTypeButtonClick();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class PayModeClick implements View.OnClickListener {
    private final UserPayActivity activity;

    PayModeClick(UserPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Switches to the pay panel.
      activity.zy();
    }
  }
}
