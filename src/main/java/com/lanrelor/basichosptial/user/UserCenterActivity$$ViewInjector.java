/*
 * Connects the user-center layout to UserCenterActivity. reset clears the three view fields the
 * activity keeps, and inject finds each required view by resource id in source, stores the three
 * held views and gives every found view a small click listener. The listeners only keep the
 * activity reference and forward each click to one of its public methods, so the activity never
 * wires clicks itself. Any required view that cannot be found stops injection with an
 * IllegalStateException, so the layout must already be set on source before inject runs.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class UserCenterActivity$$ViewInjector {
  /**
   * Nulls only the three stored view fields; the click listeners stay attached to their views, and
   * any later use of these fields before another inject would hit a NullPointerException.
   */
  public static void reset(UserCenterActivity target) {
    target.loginButton = null;
    target.logoutButton = null;
    target.nameView = null;
  }

  /**
   * The finder is asked for ids inside source, so source must hold the inflated user-center
   * layout. Lookups run in a fixed order and the first missing id throws, which leaves the fields
   * set so far assigned and the rest untouched.
   */
  public static void inject(Views.Finder finder, final UserCenterActivity target, Object source) {
    View view;
    // The view found here is stored as loginButton and its clicks go to onLoginClick.
    view = finder.findById(source, R.id.login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427586' for field 'login' was not found. If this field binding is optional add '@Optional'.");
    }
    target.loginButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427586' for method 'login' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new LoginClick(target));
    // The view found under R.id.submit becomes logoutButton, and its clicks end the session
    // through logout().
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'logout' was not found. If this field binding is optional add '@Optional'.");
    }
    target.logoutButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'logout' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new LogoutClick(target));
    // The name text view is both stored and clickable; a tap opens the user-info editor, the same
    // target as the info row below.
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameView = (TextView) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for method 'info' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new NameClick(target));
    // The remaining five views are not stored in fields; they are looked up only to receive a
    // click listener.
    view = finder.findById(source, R.id.bookHistory);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427590' for method 'bookHistory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new BookHistoryClick(target));
    // Goes to the same activity method as NameClick, so the name label and this row behave the
    // same way.
    view = finder.findById(source, R.id.info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for method 'info' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new InfoClick(target));
    // Forwards to openAskHistory, which first checks that the user is logged in.
    view = finder.findById(source, R.id.askHistory);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427592' for method 'askHistory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new AskHistoryClick(target));
    view = finder.findById(source, R.id.updatePass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for method 'updatePass' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new UpdatePassClick(target));
    // Last lookup; once it passes, every click target on the screen is wired.
    view = finder.findById(source, R.id.registerHistory);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427591' for method 'registerHistory' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new RegisterHistoryClick(target));
  }

  // Generated code from Butter Knife. Do not modify!
  static class LoginClick implements View.OnClickListener {
    /**
     * Each listener holds a strong reference to its activity for as long as the view keeps the
     * listener.
     */
    private final UserCenterActivity activity;

    LoginClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Runs the activity's login check, which opens the login screen only when no session is
      // active.
      activity.onLoginClick();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class LogoutClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    LogoutClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Ends the session and closes the activity.
      activity.logout();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class NameClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    NameClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.openUpdateUserInfo();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class BookHistoryClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    BookHistoryClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Opens the history screen with type 0.
      activity.openBookHistory();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class InfoClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    InfoClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.openUpdateUserInfo();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class AskHistoryClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    AskHistoryClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.openAskHistory();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class UpdatePassClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    UpdatePassClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Opens the password screen when logged in.
      activity.openUpdatePass();
    }
  }

  // Generated code from Butter Knife. Do not modify!
  static class RegisterHistoryClick implements View.OnClickListener {
    private final UserCenterActivity activity;

    RegisterHistoryClick(UserCenterActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      // Opens the same history screen as BookHistoryClick, but with type 1.
      activity.openRegisterHistory();
    }
  }
}
