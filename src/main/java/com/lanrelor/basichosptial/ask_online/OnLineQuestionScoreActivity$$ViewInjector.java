/*
 * Binds OnLineQuestionScoreActivity's views by id from source: the content EditText, the rating
 * bar and the submit button, whose clicks go to target.submit(View). Any lookup that returns null
 * throws IllegalStateException, so the layout must contain all three ids; a view of another type
 * fails the cast instead. reset sets the three fields back to null.
 */
package com.lanrelor.basichosptial.ask_online;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

public class OnLineQuestionScoreActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final OnLineQuestionScoreActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.ask_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'content' was not found. If this field binding is optional add '@Optional'.");
    }
    target.content = (EditText) view;

    view = finder.findById(source, R.id.score_rating);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'ratingBar' was not found. If this field binding is optional add '@Optional'.");
    }
    target.ratingBar = (RatingBar) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submit = (Button) view;

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener goes on the same view just stored in submit, so a tap calls the activity's
    // submit method with that button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View v
        ) {
          target.submit(v);
        }
      });
  }

  public static void reset(OnLineQuestionScoreActivity target) {
    target.content = null;
    target.ratingBar = null;
    target.submit = null;
  }
}
