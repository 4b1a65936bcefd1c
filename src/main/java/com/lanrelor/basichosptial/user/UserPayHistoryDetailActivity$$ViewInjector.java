/*
 * Binds the detail screen's tag label, submit button and list view by id through a Butter Knife
 * Finder. If one is missing, it throws IllegalStateException naming the field. reset nulls all
 * three. No click listener is attached here, unlike in the pay-detail injector.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.Views.Finder;
import com.lanrelor.basichosptial.R;

public class UserPayHistoryDetailActivity$$ViewInjector {
  public static void inject(Finder finder, com.lanrelor.basichosptial.user.UserPayHistoryDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tag);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
    }
    target.tag = (android.widget.TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (android.widget.Button) view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'list' was not found. If this field binding is optional add '@Optional'.");
    }
    // The list is a LinearListView, which the activity fills through an adapter after injection.
    target.list = (com.pelvofen.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.user.UserPayHistoryDetailActivity target) {
    target.tag = null;
    target.submitButton = null;
    target.list = null;
  }
}
