package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Keeps submit enabled only while the pay amount field has text.
 */
class UserPayDetailActivity$1 extends TextWatcherAdapter {
  final UserPayDetailActivity activity;

  UserPayDetailActivity$1(UserPayDetailActivity activity) {
    this.activity = activity;
  }

  @Override 
  public void afterTextChanged(Editable s) {
    // Any non-empty text counts, including spaces or a lone dot, since only emptiness is tested.
    activity.submitButton.setEnabled(!TextUtils.isEmpty(activity.payFee.getText()));
  }
}
