/*
 * Reads the department from the intent, shows it, hides the doctor row and binds the base class's
 * patient form; submit checks that form and sends it with the department code through
 * RegisterCommonSubmitTask.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.register.task.RegisterCommonSubmitTask;

import zj.health.patient.HeaderView;

/**
 * Ordinary booking with a department only: the patient form of the expert booking without a
 * doctor, sent with the SMS code.
 */
public class CommonRegisterSubmitActivity extends PatientFormActivity {

    String deptCode;
    String deptName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_doctor_submit);
        new HeaderView(this).setTitle(R.string.register_submit_title);
        deptCode = getIntent().getStringExtra("dept_code");
        deptName = getIntent().getStringExtra("dept_name");

        ((TextView) findViewById(R.id.register_depart)).setText(deptName);
        // The shared layout has a doctor row, which is hidden here because this booking names only
        // a department.
        findViewById(R.id.register_doctor).setVisibility(View.GONE);
        bindPatientForm();
    }

    @Override
    final void submit() {
        // isPatientValid comes from the base class; when it returns false, no request is sent.
        if (!isPatientValid()) {
            return;
        }
        // Sex is sent as "1" when manRadio is checked and "2" otherwise; the arguments go in the
        // order name, sex, phone, id card, treatment card, department code, verification code.
        new RegisterCommonSubmitTask(this, this)
                .putSubmitParams(patientNameEdit.getText().toString(),
                        manRadio.isChecked() ? "1" : "2",
                        patientPhoneEdit.getText().toString(),
                        idCardEdit.getText().toString(),
                        treateCardEdit.getText().toString(),
                        deptCode, userVerEdit.getText().toString())
                .loadMore();
    }
}
