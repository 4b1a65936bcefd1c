/*
 * Screen where a patient fills in personal details to book a doctor. On the first launch it reads
 * the department and doctor from the intent; after recreation it reads them back from saved state.
 * It fills in the form from the stored user profile in AppConfig and hands the inputs to a
 * TextWatcherFactory tied to the submit button. A verify-code request starts the TimeCount
 * countdown, and both the back key and the header back button show a dialog whose positive button
 * closes the screen.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class DoctorRegisterSubmitActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    EditText patientNameEdit;

    EditText patientPhoneEdit;

    EditText idCardEdit;

    EditText treateCardEdit;

    EditText userVerEdit;

    RadioButton manRadio;

    RadioButton femanRadio;

    TextView registerDepartView;

    TextView registerDoctorView;

    Button verifyCodeButton;

    Button submitButton;

    /**
     * These fields are package-private so the generated $$Icicle and $$ViewInjector classes can
     * read and write them directly.
     */
    String deptName;
    String deptCode;
    String doctorName;
    String doctorCode;
    int position;
    private TextWatcherFactory textWatcherFactory;
    /**
     * Format string for the countdown label, loaded in onCreate before any TimeCount can tick.
     */
    String timeFormat;
    private DoctorRegisterSubmitActivity$TimeCount timeCount;
    RegisterInfoModel model;
    /**
     * Set by TimeCount: true while the countdown runs and false once it ends. It is saved with the
     * rest of the instance state.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_doctor_submit);
        new HeaderView(this).setTitle(R.string.register_submit_title);
        // Has to run after setContentView, because the injector looks the views up in the layout
        // that was just set. It also runs before any of the view fields are used below.
        Views.inject(this);
        if (savedInstanceState == null) {
            deptName = getIntent().getStringExtra("dept_name");
            deptCode = getIntent().getStringExtra("dept_code");
            doctorName = getIntent().getStringExtra("doctor_name");
            doctorCode = getIntent().getStringExtra("doctor_code");
        } else {
            // Bundles.restoreInstanceState is expected to fill the fields through the generated
            // $$Icicle class.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        textWatcherFactory = new TextWatcherFactory();

        // deptName and doctorName come from the intent or from the restored state; if that extra
        // was missing they are null.
        registerDepartView.setText(deptName);
        registerDoctorView.setText(doctorName);
        timeFormat = getString(R.string.verify_countdown);
        AppConfig appConfig = AppConfig.getInstance(this);
        String userName = appConfig.getDecryptedProperty("real_name");
        // The phone field is filled from the app's stored user name and not from a separate phone
        // property.
        String userPhone = appConfig.getUserName();
        String userIdCard = appConfig.getDecryptedProperty("id_card");
        String userTreateCard = appConfig.getDecryptedProperty("treate_card");
        patientNameEdit.setText(userName);
        patientPhoneEdit.setText(userPhone);
        idCardEdit.setText(userIdCard);
        treateCardEdit.setText(userTreateCard);
        // Only the exact value "1" selects the male option. Any other value, including null when
        // the property is missing, selects the female one.
        if ("1".equals(appConfig.getProperty("user_sex"))) {
            manRadio.setChecked(true);
        } else {
            femanRadio.setChecked(true);
        }

        textWatcherFactory.add(patientNameEdit);
        textWatcherFactory.add(patientPhoneEdit)
                .add(idCardEdit)
                .add(userVerEdit)
                .add(treateCardEdit);
        // The factory is given the five text inputs and the submit button, and onResume asks it to
        // check them again each time the screen comes back.
        textWatcherFactory.setSubmitView(submitButton);
        patientPhoneEdit.addTextChangedListener(new PhoneWatcher(this));
    }

    public final void sendVerifyCode() {
        String patientPhone = patientPhoneEdit.getText().toString();
        // An invalid number only shows a toast. No request is sent and no countdown starts.
        if (!ValidUtils.isValidPhone(patientPhone)) {
            Toaster.show(this, R.string.phone_invalid);
        } else {
            // Reads the phone text a second time instead of using patientPhone, and sends the type
            // code "1" with it.
            new PhoneValidTask(this, this).setPhoneAndType(patientPhoneEdit.getText().toString(), "1").refresh();
            // Each valid request creates and starts a new timer and overwrites the timeCount
            // reference.
            timeCount = new DoctorRegisterSubmitActivity$TimeCount(this);
            timeCount.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        textWatcherFactory.check();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes this activity's fields through the generated $$Icicle class after super has saved
        // the view state.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                UIHelper.createDeleteDialog(this, this).show();
                // Returning true consumes the back key, so the screen stays open until the
                // dialog's positive button calls finish.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Only the positive button closes the screen; any other button does nothing here.
                finish();
                break;
        }
    }

    static class PhoneWatcher implements TextWatcher {
        final DoctorRegisterSubmitActivity activity;

        PhoneWatcher(DoctorRegisterSubmitActivity activity) {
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
}
