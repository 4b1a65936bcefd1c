/*
 * Binds the content text, user name text and rating bar of an online-doctor question row to its
 * holder. Each lookup that finds no view throws IllegalStateException naming the field, and reset
 * sets all three fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.ask_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.content = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.login_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427602' for field 'userName' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view under login_name is stored in userName.
    target.userName = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.question_rating);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427653' for field 'ratingBar' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view must be a RatingBar, or the cast throws ClassCastException.
    target.ratingBar = (android.widget.RatingBar)view;
  }
  
  public static void reset(ListItemAskOnlineDoctorQusetionListAdapter$ViewHolder target) {
    target.content = null;
    target.userName = null;
    target.ratingBar = null;
  }
}
