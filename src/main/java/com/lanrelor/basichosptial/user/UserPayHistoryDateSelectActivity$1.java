package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables submit only while both patient id and patient name have text.
 */
class UserPayHistoryDateSelectActivity$1 extends TextWatcherAdapter {
  final UserPayHistoryDateSelectActivity activity;

  UserPayHistoryDateSelectActivity$1(UserPayHistoryDateSelectActivity activity) {
    this.activity = activity;
  }

  @Override 
  public void afterTextChanged(Editable s) {
    // Both fields must be non-empty; whitespace alone counts as text.
    activity.submitButton.setEnabled(!TextUtils.isEmpty(activity.patientId.getText()) && !TextUtils.isEmpty(activity.patientName.getText()));
  }
}
