package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.task.RegisterCommonSubmitTask;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * Ordinary booking with a department only: the patient form of the expert booking without a
 * doctor, sent with the SMS code.
 */
public class CommonRegisterSubmitActivity extends BaseLoadingActivity {

    String deptCode;
    String deptName;

    EditText patientNameEdit;
    EditText patientPhoneEdit;
    EditText idCardEdit;
    EditText treateCardEdit;
    EditText userVerEdit;
    RadioButton manRadio;
    RadioButton femanRadio;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903091);
        new HeaderView(this).setTitle(2131296544);
        deptCode = getIntent().getStringExtra("dept_code");
        deptName = getIntent().getStringExtra("dept_name");

        ((TextView) findViewById(2131427523)).setText(deptName);
        findViewById(2131427535).setVisibility(View.GONE);
        patientNameEdit = (EditText) findViewById(2131427359);
        patientPhoneEdit = (EditText) findViewById(2131427363);
        idCardEdit = (EditText) findViewById(2131427361);
        treateCardEdit = (EditText) findViewById(2131427526);
        userVerEdit = (EditText) findViewById(2131427527);
        manRadio = (RadioButton) findViewById(2131427524);
        femanRadio = (RadioButton) findViewById(2131427525);
        submitButton = (Button) findViewById(2131427352);

        AppConfig appConfig = AppConfig.getInstance(this);
        patientNameEdit.setText(appConfig.getDecryptedProperty("real_name"));
        patientPhoneEdit.setText(appConfig.getUserName());
        idCardEdit.setText(appConfig.getDecryptedProperty("id_card"));
        treateCardEdit.setText(appConfig.getDecryptedProperty("treate_card"));
        if ("1".equals(appConfig.getProperty("user_sex"))) {
            manRadio.setChecked(true);
        } else {
            femanRadio.setChecked(true);
        }
        TextWatcherFactory textWatcherFactory = new TextWatcherFactory();
        textWatcherFactory.add(patientNameEdit).add(patientPhoneEdit).add(idCardEdit)
                .add(userVerEdit).add(treateCardEdit);
        textWatcherFactory.setSubmitView(submitButton);

        findViewById(2131427528).setOnClickListener(new View.OnClickListener() {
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
        if (!ValidUtils.isValidPhone(phone)) {
            Toaster.show(this, 2131296467);
        } else {
            new PhoneValidTask(this, this).setPhoneAndType(phone, "1").refresh();
        }
    }

    final void submit() {
        if (!ValidUtils.isValidIdCard(idCardEdit)) {
            Toaster.show(this, 2131296468);
            return;
        }
        if (!ValidUtils.isValidPhone(patientPhoneEdit.getText().toString())) {
            Toaster.show(this, 2131296467);
            return;
        }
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
