package com.lanrelor.basichosptial.report;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables submit only when both inputs are non-empty. One instance is shared by both fields.
 */
class ReportSearchFragment$1 implements TextWatcher {
  final ReportSearchFragment fragment;

  ReportSearchFragment$1(ReportSearchFragment fragment) {
    this.fragment = fragment;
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
    // submitButton must already be bound. The watcher is added only after injection in
    // onViewCreated.
    fragment.submitButton.setEnabled(fragment.hasBothFieldsFilled());
  }
}
