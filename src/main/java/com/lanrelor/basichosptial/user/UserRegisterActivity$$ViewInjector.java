/*
 * Binds the registration screen's password, phone, verification-code and confirm-password inputs
 * and its submit and get-code buttons to the activity's fields, and attaches the buttons' click
 * handlers. Each lookup throws IllegalStateException when its view is missing. Submit checks the
 * phone, then the password, then that both passwords match, and shows a toast for the first
 * failure. Only when all pass does it start UserRegisterTask with phone, password and code. The
 * get-code button calls sendVerifyCode, and reset sets all six fields back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(butterknife.Views.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.login_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427603' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.passInput = (EditText) view;
    view = finder.findById(source, R.id.regist_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427634' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.nameInput = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener uses userVerInput and configPassInput, which are assigned further down in this
    // method; inject finishes before any click can be handled, so they are set by then.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          
          // The order of checks decides which toast appears: an invalid phone is reported even
          // when the passwords also differ.
          if (!ValidUtils.isValidPhone(target.nameInput.getText().toString())) {
            Toaster.show(target, R.string.user_input_phone);
          } else if (!ValidUtils.isValidPassword(target.passInput.getText().toString())) {
            Toaster.show(target, R.string.user_input_pass);
          } else if (ValidUtils.isSamePassword(target.passInput.getText().toString(), target.configPassInput.getText().toString())) {
            UserRegisterTask task = new UserRegisterTask(target, target);
            task.withRegisterInfo(target.nameInput.getText().toString(),
              target.passInput.getText().toString(),
              target.userVerInput.getText().toString());
            task.refresh();
          } else {
            Toaster.show(target, R.string.password_not_same);
          }
        }
      });
    view = finder.findById(source, R.id.user_config);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'number' was not found. If this field binding is optional add '@Optional'.");
    }
    target.numButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for method 'getNum' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          
          // The phone check and the countdown both happen inside sendVerifyCode.
          target.sendVerifyCode();
        }
      });
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'user_ver' was not found. If this field binding is optional add '@Optional'.");
    }
    target.userVerInput = (EditText) view;
    view = finder.findById(source, R.id.confirm_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427599' for field 'Configpass' was not found. If this field binding is optional add '@Optional'.");
    }
    target.configPassInput = (EditText) view;
  }

  /**
   * Only the fields are cleared; click listeners stay on the buttons.
   */
  public static void reset(UserRegisterActivity target) {
    target.passInput = null;
    target.nameInput = null;
    target.submitButton = null;
    target.numButton = null;
    target.userVerInput = null;
    target.configPassInput = null;
  }
}
