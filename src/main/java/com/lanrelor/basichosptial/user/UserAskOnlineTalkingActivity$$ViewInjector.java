/*
 * Binds the talking screen's views to the activity's package-private fields and wires three click
 * handlers. Any missing view id fails fast with IllegalStateException. inject must run after the
 * layout is set, since it looks views up through the finder on source. reset clears the field
 * references but leaves the listeners on the views. Each listener class holds the activity and
 * forwards the click to one of its methods: submit, submit_img or button.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

/**
 * <strong>Warning: This class is generated. Do not modify it as your changes will be lost.</strong>
 */
public class UserAskOnlineTalkingActivity$$ViewInjector {
  /**
   * Views are looked up in a fixed order and the local view is reused for each lookup. The first
   * missing id stops binding, so fields later in the order stay unset.
   */
  public static void inject(Views.Finder finder, final UserAskOnlineTalkingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit_question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427411' for field 'submit_question' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast assumes the layout declares this id as a Button; any other widget type fails here
    // with ClassCastException.
    target.submit_question = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427411' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The same submit_question view receives the click handler, so tapping it calls
    // activity.submit with that view.
    view.setOnClickListener(new SubmitClick(target));
    view = finder.findById(source, R.id.input_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427408' for field 'input_layout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.input_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.ask_again_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427410' for field 'ask_again_text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.ask_again_text = (EditText) view;
    view = finder.findById(source, R.id.list_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427348' for field 'list_container' was not found. If this field binding is optional add '@Optional'.");
    }
    target.list_container = (ListView) view;
    view = finder.findById(source, R.id.header_right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427343' for field 'header_right_large' was not found. If this field binding is optional add '@Optional'.");
    }
    target.header_right_large = (ImageButton) view;
    view = finder.findById(source, R.id.input_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'input_img' was not found. If this field binding is optional add '@Optional'.");
    }
    target.input_img = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for method 'submit_img' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new SubmitImgClick(target));
    // header_right is bound only for its click; no field keeps a reference to it, which is why
    // reset does not touch it.
    view = finder.findById(source, R.id.header_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for method 'button' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HeaderButtonClick(target));
  }

  /**
   * Nulls only the field references; click listeners stay on the views and still reference the
   * activity.
   */
  public static void reset(UserAskOnlineTalkingActivity target) {
    target.submit_question = null;
    target.input_layout = null;
    target.ask_again_text = null;
    target.list_container = null;
    target.header_right_large = null;
    target.input_img = null;
  }

  /**
   * Forwards each click to submit, passing the clicked view through.
   */
  static class SubmitClick implements android.view.View.OnClickListener {
    private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
    SubmitClick(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(android.view.View view) {
      activity.submit(view);
    }
  }

  static class SubmitImgClick implements android.view.View.OnClickListener {
    private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
    SubmitImgClick(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(android.view.View view) {
      activity.submit_img(view);
    }
  }

  /**
   * Ignores the clicked view and calls button() with no argument.
   */
  static class HeaderButtonClick implements android.view.View.OnClickListener {
    private final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;
    HeaderButtonClick(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(android.view.View view) {
      activity.button();
    }
  }
}
