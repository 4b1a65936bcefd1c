package com.lanrelor.basichosptial.register;

import android.view.View;

/**
 * Click handler for verifyCodeButton; it only forwards to sendVerifyCode.
 */
class DoctorRegisterSubmitActivity$$ViewInjector$1 implements View.OnClickListener {
		private final DoctorRegisterSubmitActivity activity;

		DoctorRegisterSubmitActivity$$ViewInjector$1(DoctorRegisterSubmitActivity activity) {
			this.activity = activity;
		}

		@Override public void onClick(View view) {
			activity.sendVerifyCode();
			
		}
	}
