/*
 * Binds four row views of an online-question history item into a holder's fields, and clears them
 * again. inject looks up each id through the given finder in source and casts the result to the
 * field's type. reset nulls those same fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class ListItemUserAskOnlineHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in a fixed order: question type, doctor name, time, content. The first missing id
   * throws IllegalStateException. Fields earlier in the order stay assigned and later ones are
   * untouched. A view of the wrong class fails at the cast with ClassCastException.
   */
  public static void inject(Views.Finder finder, final ListItemUserAskOnlineHistoryAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.question_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427686' for field 'question_type' was not found. If this field binding is optional add '@Optional'.");
    }
    target.question_type = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for field 'doctor_name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.doctor_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.question_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427688' for field 'question_time' was not found. If this field binding is optional add '@Optional'.");
    }
    target.question_time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.question_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427687' for field 'question_content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.question_content = (android.widget.TextView) view;
  }

  /**
   * Nulls all four fields that inject set, so the holder no longer references the row views.
   */
  public static void reset(ListItemUserAskOnlineHistoryAdapter$ViewHolder target) {
    target.question_type = null;
    target.doctor_name = null;
    target.question_time = null;
    target.question_content = null;
  }
}
