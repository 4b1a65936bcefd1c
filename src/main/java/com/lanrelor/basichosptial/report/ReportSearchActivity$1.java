package com.lanrelor.basichosptial.report;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps submit enabled only while both inputs are non-empty. One instance is shared by both
 * EditTexts.
 */
class ReportSearchActivity$1 implements TextWatcher {
  final ReportSearchActivity activity;

  ReportSearchActivity$1(ReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence arg0, int arg1, int arg2,
      int arg3) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Rechecks both fields, not just s, because the watcher cannot tell which input changed.
    activity.submitButton.setEnabled(activity.hasBothFieldsFilled());
  }
}
