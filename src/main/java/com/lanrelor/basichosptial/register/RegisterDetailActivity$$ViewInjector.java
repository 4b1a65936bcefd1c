/*
 * Binds the submit button, the tag text and the list view of a RegisterDetailActivity through a
 * Butterknife finder, and gives the submit button a click handler that opens HomeActivity. inject
 * throws IllegalStateException naming the field when a required view is missing, so the layout
 * must contain all three ids. reset sets the three fields back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.LinearListView;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final RegisterDetailActivity activity, Object source) {
    View view;
    // The view found here is cast to Button, so the submit id must belong to a Button or a
    // subclass of it.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.submit = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'home' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener goes on the same view just bound to submit, so pressing the button that
    // onCreate labels finish leads to HomeActivity.
    view.setOnClickListener(new HomeClick(activity));

    view = finder.findById(source, R.id.tag);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.tag = (TextView) view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    activity.list = (LinearListView) view;
  }

  /**
   * Only the view fields are cleared; the listener already set on the button is not removed.
   */
  public static void reset(RegisterDetailActivity activity) {
    activity.submit = null;
    activity.tag = null;
    activity.list = null;
  }

  /**
   * Keeps the activity so the click can use it as the launch context; as a static nested class it
   * holds no reference to an enclosing instance.
   */
  static class HomeClick implements View.OnClickListener {
    private final RegisterDetailActivity activity;

    HomeClick(RegisterDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      ActivityUtils.startActivity(activity, HomeActivity.class);
    }
  }
}
