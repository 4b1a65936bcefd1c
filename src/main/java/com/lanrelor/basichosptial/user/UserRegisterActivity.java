/*
 * Registration screen. onCreate binds the views and hands the four inputs and the submit button to
 * a TextWatcherFactory. It also watches the phone field so the get-code button is enabled only
 * while that field holds text. sendVerifyCode checks the phone, sends a PhoneValidTask with type
 * "0" and starts a 60-second countdown that disables the button and shows the seconds left. The
 * activity is on the event bus only between onResume and onPause. On RegisterSuccessEvent it opens
 * the login screen and finishes itself when that call reports back.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 用户注册
 */
public class UserRegisterActivity extends BaseLoadingActivity {

    EditText passInput;

    EditText nameInput;

    EditText userVerInput;

    EditText configPassInput;

    Button submitButton;
    Button numButton;

    boolean timerRunning = false;
    private TimeCount timer;
    /**
     * Format string loaded in onCreate; each tick fills it with the seconds left as a string.
     */
    String tickFormat;

    private TextWatcherFactory watcherFactory;

    private TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable e) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Fires on every edit, so the get-code button follows the phone field's emptiness
            // keystroke by keystroke.
            updateSubmitState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register);
        watcherFactory = new TextWatcherFactory();
        tickFormat = getString(R.string.ver_tick_tip);
        watcherFactory.add(nameInput).add(userVerInput).add(passInput).add(configPassInput);
        watcherFactory.setSubmitView(submitButton);
        nameInput.addTextChangedListener(nameWatcher);
    }

    /**
     * 更新获取验证码按键状态
     */
    final void updateSubmitState() {
        // Only emptiness is checked here; whether the text is a valid phone number is checked when
        // the button is pressed.
        numButton.setEnabled(!TextUtils.isEmpty(nameInput.getText()));
    }

    public final void sendVerifyCode() {
        String inputPhone = nameInput.getText().toString();
        if (!ValidUtils.isValidPhone(inputPhone)) {
            Toaster.show(this, R.string.user_input_phone);
            return;
        }
        new PhoneValidTask(this, this).setPhoneAndType(inputPhone, "0").refresh();
        // The countdown starts once the request is sent, not when it succeeds.
        timer = new TimeCount(this);
        timer.start();
    }

    class TimeCount extends CountDownTimer {

        final UserRegisterActivity activity;

        public TimeCount(UserRegisterActivity activity) {
            // 60000 ms in total with a tick every 1000 ms, so the label counts down from about 60
            // seconds.
            super(60000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activity.numButton.setEnabled(false);
            activity.timerRunning = true;
            // Example: millisUntilFinished 42500 gives 42500 / 1000 = 42 by integer division, and
            // that value fills tickFormat.
            activity.numButton.setText(String.format(activity.tickFormat, String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            activity.numButton.setEnabled(true);
            activity.numButton.setText(R.string.repeat_send);
            activity.timerRunning = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from updating the button of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so a RegisterSuccessEvent posted while the activity is
        // paused is not delivered here.
        BusProvider.getInstance().register(this);
        watcherFactory.check();
        // Needed here as well, because the text listener fires only on changes and not for text
        // already in the field.
        updateSubmitState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent success) {
        // finish is called from the callback when startActivityWithCallback reports back, not
        // immediately.
        ActivityUtils.startActivityWithCallback(this, LoginActivity.class, new ActivityUtils.CallBack() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }
}
