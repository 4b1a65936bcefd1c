package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables payment submit only when card type, card number and name are all non-empty.
 */
class UserPayActivity$2 extends TextWatcherAdapter {
    final UserPayActivity activity;

    UserPayActivity$2(UserPayActivity activity1) {
        activity = activity1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The card type label is set in onCreate and by the sheet, so in practice the button waits
        // on the two typed fields.
        activity.submitButton.setEnabled(
                TextUtils.isEmpty(activity.cardTypeView.getText())
                        || TextUtils.isEmpty(activity.cardNoEdit.getText())
                        || TextUtils.isEmpty(activity.nameEdit.getText()) ? false : true);
    }
}
