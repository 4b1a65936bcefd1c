/*
 * Login screen that fills in saved credentials, validates input, sends the login through LoginTask
 * and, on success, stores the user's choices and details in AppConfig. onCreate restores the user
 * name, and also the decrypted password when "re_pass" is "1". When "auto_login" is "1" and both
 * fields pass validation, it logs in at once. attemptLogin validates and then calls doLogin.
 * onLoginSuccess receives the UserModel, writes the settings and closes the screen, and the dialog
 * listener starts ForgetPassTask.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    TextView titleView;

    EditText userNameEdit;

    EditText passwordEdit;

    CheckBox autoLoginCheck;

    CheckBox rememberCheck;

    Button submitButton;

    /**
     * Value of the "from" extra on a fresh start. A non-zero value makes onLoginSuccess set result
     * 1002 before finishing.
     */
    int launchSource;

    /**
     * Holds the most recent task, and each doLogin call replaces it.
     */
    private LoginTask loginTask;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);
        // Injection must follow setContentView and come before any view field below is used, since
        // the fields are null until then.
        Views.inject(this);
        titleView.setText(R.string.login_title);
        // Only a fresh start reads the intent. A recreated activity restores its saved state
        // through Bundles instead.
        if (savedInstanceState == null) {
            launchSource = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Both fields share one watcher, so submit's enabled state is recomputed after either
        // changes. The setText calls below also trigger it.
        userNameEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
        AppConfig config = AppConfig.getInstance(this);
          /*加载用户信息*/
        String rePass = config.getProperty("re_pass");
        String userName = config.getProperty("user_name");
        String autoLogin = config.getProperty("auto_login");
        userNameEdit.setText(userName);
        // The password is restored only when remember was stored as "1". decrypt gets the stored
        // user name as its first argument, the same argument order encrypt uses in onLoginSuccess.
        if ("1".equals(rePass)) {
            rememberCheck.setChecked(true);
            String password = config.getProperty("pass_word");
            passwordEdit.setText(AesUtils.decrypt(userName, password));
        }
        // Auto-login needs both the stored flag and fields that pass the same checks attemptLogin
        // makes. For example, an empty restored password skips the automatic login and only ticks
        // the box.
        if ("1".equals(autoLogin)) {
            autoLoginCheck.setChecked(true);
            if (ValidUtils.isValidUserName(userNameEdit.getText().toString())
                    && ValidUtils.isValidPassword(passwordEdit.getText().toString())) {
                doLogin();
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // A new intent puts its "phone" extra into the name field and clears the password, so the
        // old password is not kept next to a different name.
        userNameEdit.setText(intent.getStringExtra("phone"));
        passwordEdit.setText(null);
    }

    private TextWatcher textWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable editable) {
            // Enabled only when both fields are non-empty. Format is checked later, in
            // attemptLogin.
            submitButton.setEnabled(!TextUtils.isEmpty(userNameEdit.getText())
                    && !TextUtils.isEmpty(passwordEdit.getText()));
        }
    };

    private void doLogin() {
        // The activity is passed as both context and listener, and the task is sent at once
        // through refresh.
        loginTask = new LoginTask(this, this);
        loginTask.setLoginNameAndPassword(userNameEdit.getText().toString(),
                passwordEdit.getText().toString());
        loginTask.refresh();
    }

    public final void attemptLogin() {
        if (!ValidUtils.isValidUserName(userNameEdit.getText().toString())) {
            Toaster.show(this, R.string.phone_invalid);
        } else if (!ValidUtils.isValidPassword(passwordEdit.getText().toString())) {
            Toaster.show(this, R.string.password_invalid);
        } else {
            // The name is saved before the request is sent, so it is kept even if the login then
            // fails.
            AppConfig.getInstance(this).setUserName(userNameEdit.getText().toString());
            this.doLogin();
        }

    }

    public final void onLoginSuccess(UserModel model) {
        AppConfig muser = AppConfig.getInstance(this);

        String userName = userNameEdit.getText().toString();

        muser.setUserName(userNameEdit.getText().toString());
        // Auto-login takes precedence and also writes re_pass "1". For example, auto ticked and
        // remember unticked stores re_pass 1, auto_login 1 and the encrypted password. Neither
        // ticked stores 0, 0 and an empty pass_word, so the next onCreate fills in the name only.
        if (autoLoginCheck.isChecked()) {
            muser.putProperty("re_pass", "1");
            muser.putProperty("auto_login", "1");
            muser.putProperty("pass_word", AesUtils.encrypt(userName, passwordEdit.getText().toString()));
        } else if (rememberCheck.isChecked()) {
            muser.putProperty("re_pass", "1");
            muser.putProperty("auto_login", "0");
            muser.putProperty("pass_word", AesUtils.encrypt(userName, passwordEdit.getText().toString()));
        } else {
            muser.putProperty("re_pass", "0");
            muser.putProperty("auto_login", "0");
            muser.putProperty("pass_word", "");
        }

        // The name, card and user-id values go through putEncryptedProperty, while sex is stored
        // plain with putProperty.
        AppConfig config = AppConfig.getInstance(this);
        config.putEncryptedProperty("real_name", model.name);
        config.putProperty("user_sex", model.sex);
        config.putEncryptedProperty("id_card", model.idCard);
        config.putEncryptedProperty("treate_card", model.treatCard);
        config.putEncryptedProperty("hospital_user_id", model.hospitalUserId);
        // A caller started with a non-zero "from" sees result code 1002. Otherwise no result is
        // set before finish.
        if (launchSource != 0) {
            setResult(1002);
        }
        finish();

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. The phone sent to ForgetPassTask is whatever the user
        // name field holds at that moment.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setPhone(userNameEdit.getText().toString()).refresh();
        }
    }
}
