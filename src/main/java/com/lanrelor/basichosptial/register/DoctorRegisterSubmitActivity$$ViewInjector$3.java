package com.lanrelor.basichosptial.register;

import android.view.View;

import zj.health.patient.uitls.UIHelper;

/**
 * Back view handler; it opens the same confirmation dialog as the back key.
 */
class DoctorRegisterSubmitActivity$$ViewInjector$3 implements View.OnClickListener {
		private final DoctorRegisterSubmitActivity activity;

		DoctorRegisterSubmitActivity$$ViewInjector$3(DoctorRegisterSubmitActivity activity) {
			this.activity = activity;
		}

		@Override public void onClick(View view) {
			UIHelper.createDeleteDialog(activity, activity).show();
			
		}
	}
