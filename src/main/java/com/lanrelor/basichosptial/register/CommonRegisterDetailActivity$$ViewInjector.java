/*
 * Binds the views of a CommonRegisterDetailActivity to its fields and wires the submit button to
 * open HomeActivity, while reset clears the same three fields. Each lookup goes through the finder
 * on the given source. A missing required view stops binding with an IllegalStateException, which
 * leaves the later fields unset.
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

public class CommonRegisterDetailActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final CommonRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'home' was not found. If this method binding is optional add '@Optional'.");
    }
    // A click on the submit button opens HomeActivity, started from the target activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          View v
        ) {
          ActivityUtils.startActivity(target, HomeActivity.class);
        }
      }
    );
    view = finder.findById(source, R.id.tag);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tagView = (TextView) view;
  }

  /**
   * Nulls every bound field so the activity no longer holds its views. The click listener set in
   * inject stays on the button.
   */
  public static void reset(CommonRegisterDetailActivity target) {
    target.listView = null;
    target.submitButton = null;
    target.tagView = null;
  }
}
