/*
 * Binds the login screen's views to LoginActivity fields and wires their click handlers, and reset
 * clears those fields again. inject looks up each id through the given finder and object. It
 * throws IllegalStateException as soon as a required view is absent, then assigns the cast view to
 * its field. The checkbox, submit, forgot-password, back and register views also get listeners
 * that call back into the activity. reset nulls the six view fields and leaves the listeners on
 * the views.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity$$ViewInjector {
    /**
     * Lookups run in a fixed order, so the first missing view stops binding and the later fields
     * stay unassigned.
     */
    public static void inject(final Views.Finder finder, final com.lanrelor.basichosptial.user.LoginActivity activity, Object o) {
        View view = finder.findById(o, R.id.header_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427341' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        // Each cast throws ClassCastException if the layout holds a different widget type under
        // that id.
        activity.titleView = (TextView) view;
        view = finder.findById(o, R.id.login_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427602' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.userNameEdit = (EditText) view;
        view = finder.findById(o, R.id.login_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427603' for field 'pass' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.passwordEdit = (EditText) view;
        view = finder.findById(o, R.id.auto_login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427605' for field 'auto' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.autoLoginCheck = (CheckBox) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427605' for method 'auto' was not found. If this method binding is optional add '@Optional'.");
        }
        // Any click on auto-login ticks remember. This matches onLoginSuccess, which stores the
        // password whenever auto-login is checked. rememberCheck is read only when the box is
        // clicked, and by then the assignment below has run.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.rememberCheck.setChecked(true);
            }
        });
        view = finder.findById(o, R.id.remember_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427604' for field 'rember' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.rememberCheck = (CheckBox) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427604' for method 'rember' was not found. If this method binding is optional add '@Optional'.");
        }
        // The click has already toggled the checkbox, so isChecked gives the new state. Unticking
        // remember also unticks auto-login, while ticking it leaves auto-login as it was.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!activity.rememberCheck.isChecked()) {
                    activity.rememberCheck.setChecked(false);
                    activity.autoLoginCheck.setChecked(false);
                } else {
                    activity.rememberCheck.setChecked(true);
                }
            }
        });
        view = finder.findById(o, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.submitButton = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        // Submit runs attemptLogin, which validates both fields before sending. The button is also
        // enabled only while both fields are non-empty, through the activity's text watcher.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.attemptLogin();
            }
        });
        view = finder.findById(o, R.id.forget_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427601' for method 'pass' was not found. If this method binding is optional add '@Optional'.");
        }
        // The forgot-password view has no field of its own. Only a user name that passes
        // isValidUserName opens the dialog from UIHelper.createLogoutDialog. The activity is
        // passed in, and its onClick starts ForgetPassTask when the positive button is pressed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ValidUtils.isValidUserName(activity.userNameEdit.getText().toString())) {
                    Toaster.show(activity, R.string.phone_invalid);
                } else {
                    UIHelper.createLogoutDialog(activity, activity).show();
                }
            }
        });
        view = finder.findById(o, R.id.header_back);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427339' for method 'back' was not found. If this method binding is optional add '@Optional'.");
        }
        // Back simply finishes the activity, with no result set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        view = finder.findById(o, R.id.login_register);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427606' for method 'register' was not found. If this method binding is optional add '@Optional'.");
        }
        // Opens UserRegisterActivity, and the login screen stays underneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, UserRegisterActivity.class));
            }
        });
    }

    /**
     * Nulls only the six fields. The forget_pass, header_back and login_register views have no
     * fields, and none of the listeners set in inject are removed.
     */
    public static void reset(com.lanrelor.basichosptial.user.LoginActivity activity) {
        activity.titleView = null;
        activity.userNameEdit = null;
        activity.passwordEdit = null;
        activity.autoLoginCheck = null;
        activity.rememberCheck = null;
        activity.submitButton = null;
    }
}
