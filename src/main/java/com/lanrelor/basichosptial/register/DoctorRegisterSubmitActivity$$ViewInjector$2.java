package com.lanrelor.basichosptial.register;

import android.view.View;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.register.task.RegisterDoctorSubmitTask;

import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

class DoctorRegisterSubmitActivity$$ViewInjector$2 implements View.OnClickListener {
		private final DoctorRegisterSubmitActivity activity;

		DoctorRegisterSubmitActivity$$ViewInjector$2(DoctorRegisterSubmitActivity activity) {
			this.activity = activity;
		}

		/**
		 * The ID card is checked before the phone, so when both are wrong only the ID card toast
		 * appears.
		 */
		@Override public void onClick(View view) {
			if (!ValidUtils.isValidIdCard(activity.idCardEdit)) {
				Toaster.show(activity, R.string.idcard_invalid);
				return;
			}
			String patientPhone = activity.patientPhoneEdit.getText().toString();
			if (!ValidUtils.isValidPhone(patientPhone)) {
				Toaster.show(activity, R.string.phone_invalid);
				return;
			}
			new RegisterDoctorSubmitTask(activity, activity)
					.putParams(activity.patientNameEdit.getText().toString(),
							activity.manRadio.isChecked() ? "1" : "2",
							activity.patientPhoneEdit.getText().toString(),
							activity.idCardEdit.getText().toString(),
							activity.treateCardEdit.getText().toString(),
							activity.deptCode, activity.doctorCode, activity.userVerEdit.getText().toString())
					.refresh();
		}
	}
