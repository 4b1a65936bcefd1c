/*
 * Binds UpdatePassActivity's submit button and its three password fields, and gives submit a click
 * handler that validates before sending the change. The submit listener is set before the edit
 * fields are assigned, which works because it reads them only when clicked. reset nulls the four
 * fields and leaves the listener in place.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.user.UpdatePassActivity activity, Object o) {
        View view = finder.findById(o, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.submitButton = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must pass isValidPassword, and any failure shows the same
                // password_invalid message. Only after that are the new and confirm values
                // compared.
                if (!ValidUtils.isValidPassword(activity.oldPassEdit.getText().toString())
                        || !ValidUtils.isValidPassword(activity.newPassEdit.getText().toString())
                        || !ValidUtils.isValidPassword(activity.configPassEdit.getText().toString())) {
                    Toaster.show(activity, R.string.password_invalid);
                } else {
                    if (!ValidUtils.isSamePassword(activity.newPassEdit.getText().toString(), activity.configPassEdit.getText().toString())) {
                        Toaster.show(activity, R.string.password_not_same);
                    } else {
                        // Only the old and new passwords go to UpdatePassTask, since the confirm
                        // field served only for the match check. The activity is both context and
                        // listener, and the request is sent at once through refresh.
                        new UpdatePassTask(activity, activity).setPasswords(activity.oldPassEdit.getText().toString(), activity.newPassEdit.getText().toString()).refresh();
                    }
                }
            }
        });
        // A missing view throws here, after submit is already bound, so the later fields stay
        // null.
        view = finder.findById(o, R.id.new_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427598' for field 'newPass' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.newPassEdit = (EditText) view;
        view = finder.findById(o, R.id.old_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427597' for field 'oldPass' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.oldPassEdit = (EditText) view;
        view = finder.findById(o, R.id.confirm_pass);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427599' for field 'configPass' was not found. If this field binding is optional add '@Optional'.");
        }
        activity.configPassEdit = (EditText) view;
    }

    /**
     * Only the four fields are cleared, and the submit click listener stays attached.
     */
    public static void reset(com.lanrelor.basichosptial.user.UpdatePassActivity activity) {
        activity.submitButton = null;
        activity.newPassEdit = null;
        activity.oldPassEdit = null;
        activity.configPassEdit = null;
    }
}
