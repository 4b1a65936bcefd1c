/*
 * Base of the booking screens that share one patient form. A subclass sets its content view and
 * then calls bindPatientForm. That method looks up the views, fills them from AppConfig, and wires
 * the code button to sendVerifyCode and the submit button to the subclass's submit.
 * RegisterSubmitActivity's submit calls isPatientValid before sending and reads the fields here
 * directly.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * The patient form of the booking screens: filled from the signed-in user's settings, the SMS code
 * sent on request, submit enabled once every field has text.
 */
abstract class PatientFormActivity extends BaseLoadingActivity {

    /**
     * Set only by bindPatientForm, and null until it runs, so sendVerifyCode and isPatientValid
     * need it called first.
     */
    EditText patientNameEdit;
    EditText patientPhoneEdit;
    EditText idCardEdit;
    EditText treateCardEdit;
    EditText userVerEdit;
    RadioButton manRadio;
    RadioButton femanRadio;
    Button submitButton;

    /** Binds the form of the content view; call it after setContentView. */
    final void bindPatientForm() {
        patientNameEdit = (EditText) findViewById(R.id.patient_name);
        patientPhoneEdit = (EditText) findViewById(R.id.patient_phone);
        idCardEdit = (EditText) findViewById(R.id.id_card);
        treateCardEdit = (EditText) findViewById(R.id.treate_card);
        userVerEdit = (EditText) findViewById(R.id.user_ver);
        manRadio = (RadioButton) findViewById(R.id.man);
        femanRadio = (RadioButton) findViewById(R.id.feman);
        submitButton = (Button) findViewById(R.id.submit);

        // The name, id card and treatment card are read through getDecryptedProperty; the phone is
        // the login user name.
        AppConfig appConfig = AppConfig.getInstance(this);
        patientNameEdit.setText(appConfig.getDecryptedProperty("real_name"));
        patientPhoneEdit.setText(appConfig.getUserName());
        idCardEdit.setText(appConfig.getDecryptedProperty("id_card"));
        treateCardEdit.setText(appConfig.getDecryptedProperty("treate_card"));
        // Only a stored "1" checks the male button; any other value, or none, checks the female
        // one. This matches the "1"/"2" that RegisterSubmitActivity sends.
        if ("1".equals(appConfig.getProperty("user_sex"))) {
            manRadio.setChecked(true);
        } else {
            femanRadio.setChecked(true);
        }
        TextWatcherFactory textWatcherFactory = new TextWatcherFactory();
        // The verification code field is among the watched fields, so the code must be typed in as
        // well before submitting.
        textWatcherFactory.add(patientNameEdit).add(patientPhoneEdit).add(idCardEdit)
                .add(userVerEdit).add(treateCardEdit);
        textWatcherFactory.setSubmitView(submitButton);

        findViewById(R.id.user_config).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    final void sendVerifyCode() {
        String phone = patientPhoneEdit.getText().toString();
        // The phone is checked locally first, so no request goes out for a malformed number; the
        // toast is the only feedback.
        if (!ValidUtils.isValidPhone(phone)) {
            Toaster.show(this, R.string.phone_invalid);
        } else {
            // Takes the phone text as it stands when the button is pressed, and passes this
            // activity for both constructor arguments.
            new PhoneValidTask(this, this).setPhoneAndType(phone, "1").refresh();
        }
    }

    /** The id card and the phone are well formed; else says which is not. */
    final boolean isPatientValid() {
        // The id card is checked before the phone, so when both are bad only the id card message
        // shows.
        if (!ValidUtils.isValidIdCard(idCardEdit)) {
            Toaster.show(this, R.string.idcard_invalid);
            return false;
        }
        if (!ValidUtils.isValidPhone(patientPhoneEdit.getText().toString())) {
            Toaster.show(this, R.string.phone_invalid);
            return false;
        }
        return true;
    }

    /**
     * Runs on a submit click. The subclass checks its own choices, then isPatientValid, before
     * building a request.
     */
    abstract void submit();
}
