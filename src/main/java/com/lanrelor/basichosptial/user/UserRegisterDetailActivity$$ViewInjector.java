/*
 * Binds three views from the detail activity's layout to its fields and wires the submit button's
 * click to open a dialog. Each lookup throws IllegalStateException when the view is missing, so
 * inject fails at once rather than leaving a null field. inject must run after the layout is set,
 * because it finds views through the finder; reset clears the same three fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.LinearListView;

import zj.health.patient.uitls.UIHelper;

public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tag);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tagView = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'cancle' was not found. If this method binding is optional add '@Optional'.");
    }
    // A click on submit shows a dialog built with the activity as both context and click listener,
    // so the activity's own onClick receives the chosen button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView) {
          UIHelper.createRetryDialog(target, target).show();
        }
      });
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (LinearListView) view;
  }

  /**
   * Nulls exactly the three fields that inject assigned; the click listener set on the button is
   * left in place.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target) {
    target.tagView = null;
    target.submitButton = null;
    target.listView = null;
  }
}
