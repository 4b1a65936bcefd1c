/*
 * Counts down the 60-second wait after a verification code is requested, keeping the activity's
 * verify button disabled and labelled with the seconds left. While it runs it sets the activity's
 * isRun flag to true and clears it when it finishes.
 */
package com.lanrelor.basichosptial.register;

import android.os.CountDownTimer;
import com.lanrelor.basichosptial.R;

class DoctorRegisterSubmitActivity$TimeCount extends CountDownTimer {
        final DoctorRegisterSubmitActivity activity;

        public DoctorRegisterSubmitActivity$TimeCount(DoctorRegisterSubmitActivity activity) {
            // Runs for 60000 ms in total, with a tick every 1000 ms.
            super(60000, 1000);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            // Enables the button again and restores its label so the user can request another
            // code.
            activity.verifyCodeButton.setEnabled(true);
            activity.verifyCodeButton.setText(R.string.get_verify_code);
            activity.isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activity.verifyCodeButton.setEnabled(false);
            activity.isRun = true;
            // Integer division truncates, so 59500 ms left shows "59". The text fills timeFormat,
            // which onCreate must have loaded first.
            activity.verifyCodeButton.setText(String.format(activity.timeFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }
