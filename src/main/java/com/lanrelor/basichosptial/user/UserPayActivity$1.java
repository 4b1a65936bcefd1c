package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables query submit only when both patient id and name are non-empty, whichever field changed.
 */
class UserPayActivity$1 extends TextWatcherAdapter {
    final UserPayActivity activity;

    UserPayActivity$1(UserPayActivity activity1) {
        activity = activity1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads both fields on every change, so clearing either one disables the button again.
        activity.cxSubmitButton.setEnabled(
                TextUtils.isEmpty(activity.patientIdEdit.getText())
                        || TextUtils.isEmpty(activity.patientNameEdit.getText()) ? false : true);
    }
}
