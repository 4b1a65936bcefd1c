package com.lanrelor.basichosptial.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Phone text watcher with empty callbacks, so typing in the phone field triggers nothing beyond
 * the factory's checks.
 */
class DoctorRegisterSubmitActivity$1 implements TextWatcher {
            final DoctorRegisterSubmitActivity activity;

            DoctorRegisterSubmitActivity$1(DoctorRegisterSubmitActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }
