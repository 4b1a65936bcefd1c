/*
 * Runs a payment lookup screen with two panels that the cx and zy buttons switch between. The pay
 * panel takes a card type, card number and name and starts UserPayDetailTask. The query panel
 * takes a date, patient id and patient name and opens UserPayHistoryActivity. Two text watchers
 * enable each panel's submit button only when its required fields are non-empty. A bottom dialog
 * sets cardTypeFlag and the card-type label. Both actions first pass checkLogin, which may send
 * the user to log in or to verify identity instead.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.task.UserPayDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserPayActivity extends BaseLoadingActivity implements View.OnClickListener {

    LinearLayout zyLayout;

    WheelDatePicker datePicker;

    Button submitButton;

    Button cxSubmitButton;

    LinearLayout cxLayout;

    Button cxButton;

    EditText nameEdit;

    EditText cardNoEdit;

    TextView cardTypeView;

    EditText patientIdEdit;

    Button zyButton;

    EditText patientNameEdit;

    /**
     * One of "1" to "5", set together with the card-type label in onClick; onCreate starts it at
     * "4". It is package-private so the state saver can read and write it.
     */
    String cardTypeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        Views.inject(this);
        new HeaderView(this).showBackButton().setTitle(R.string.title_user_pay);

        // The watchers are field initializers, so they already exist when onCreate runs. Any text
        // change in these three views recomputes whether submit is enabled.
        cardTypeView.addTextChangedListener(submitWatcher);
        cardNoEdit.addTextChangedListener(submitWatcher);
        nameEdit.addTextChangedListener(submitWatcher);
        
        // The chooser is built once and reused; each of its five buttons sends clicks to this
        // activity's onClick.
        cardTypeDialog = new Dialog(this, R.style.ActionSheet);
        View view = LayoutInflater.from(this).inflate(R.layout.user_pay_card_dialog_layout, null);
        ((Button) view.findViewById(R.id.ka)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.zhengjian)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.tingshi)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.yiliao)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.simin)).setOnClickListener(this);
        // The dialog content gets the full screen width in pixels, with height wrapped to the
        // content.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        cardTypeDialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        cardTypeDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = cardTypeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Gravity BOTTOM anchors the dialog to the screen's lower edge; a touch outside cancels
        // it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        
        patientIdEdit.addTextChangedListener(cxWatcher);
        patientNameEdit.addTextChangedListener(cxWatcher);
        // Starts in pay mode with the zy tab selected.
        zyButton.setSelected(true);
        cxButton.setSelected(false);
        // This setText fires submitWatcher. Card number and name are still empty, so submit starts
        // disabled. The query button is not recomputed until a patient field changes.
        cardTypeView.setText(R.string.card_type_default);
        cardTypeFlag = "4";
    }

    private TextWatcher cxWatcher = new QueryFormWatcher(this);

    private TextWatcher submitWatcher = new PayFormWatcher(this);

    /**
     * The task receives the current flag and the raw text of the card number and name fields;
     * nothing else is checked here beyond checkLogin.
     */
    public final void submit() {
        if (checkLogin()) {
            new UserPayDetailTask(this, this)
                    .setCardInfo(cardTypeFlag, cardNoEdit.getText().toString(),
                            nameEdit.getText().toString())
                    .refresh();
        }
    }

    public final void openPayHistory() {
        if (checkLogin()) {
            Intent intent = new Intent(this, UserPayHistoryActivity.class);
            // The three date parts are joined with "-" and not zero-padded, so a part of 5 becomes
            // "5", not "05".
            long[] d = datePicker.getDate();
            intent.putExtra("begin_date", d[0] + "-" + d[1] + "-" + d[2]);
            intent.putExtra("patient_id", patientIdEdit.getText().toString());
            intent.putExtra("patient_name", patientNameEdit.getText().toString());
            startActivity(intent);
        }
    }

    private Dialog cardTypeDialog;

    /**
     * The dialog dismisses itself on outside touch, or through onClick after a choice.
     */
    public final void onCardTypeButtonClick() {
        cardTypeDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses the dialog and sets the label and flag together, so the two stay in
        // step. Ids that are not listed are ignored.
        switch (v.getId()) {
            case R.id.ka:
                cardTypeDialog.dismiss();
                cardTypeView.setText(R.string.ka);
                cardTypeFlag = "1";
                break;
            case R.id.zhengjian:
                cardTypeDialog.dismiss();
                cardTypeView.setText(R.string.zhengjian);
                cardTypeFlag = "2";
                break;
            case R.id.tingshi:
                cardTypeDialog.dismiss();
                cardTypeView.setText(R.string.tingshi);
                cardTypeFlag = "3";
                break;
            case R.id.yiliao:
                cardTypeDialog.dismiss();
                cardTypeView.setText(R.string.yiliao_card);
                cardTypeFlag = "4";
                break;
            case R.id.simin:
                cardTypeDialog.dismiss();
                cardTypeView.setText(R.string.simin);
                cardTypeFlag = "5";
                break;
        }
    }

    /**
     * There are three outcomes. Logged in and verified returns true. Logged in but unverified
     * opens the user-info editor with from=1. Not logged in opens LoginActivity with from=1. Only
     * the first lets the caller go on.
     */
    private boolean checkLogin() {
        boolean isLogin = false;
        if (AppContext.enabled) {
            if (!AppConfig.getInstance(this).hasVerifiedIdentity()) {
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            } else {
                isLogin = true;
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
        return isLogin;
    }

    /**
     * Selects the query tab and hides the pay panel; zy() below is its exact mirror.
     */
    public final void cx() {
        zyButton.setSelected(false);
        cxButton.setSelected(true);
        ViewUtils.setGone(zyLayout, true);
        ViewUtils.setGone(cxLayout, false);
    }

    public final void zy() {
        zyButton.setSelected(true);
        cxButton.setSelected(false);
        ViewUtils.setGone(zyLayout, false);
        ViewUtils.setGone(cxLayout, true);
    }

    static class QueryFormWatcher extends TextWatcherAdapter {
        final UserPayActivity activity;

        QueryFormWatcher(UserPayActivity activity1) {
            activity = activity1;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Enabled only when patient id and patient name are both non-empty; either watched
            // field triggers the check.
            activity.cxSubmitButton.setEnabled(
                    TextUtils.isEmpty(activity.patientIdEdit.getText())
                            || TextUtils.isEmpty(activity.patientNameEdit.getText()) ? false : true);
        }
    }

    static class PayFormWatcher extends TextWatcherAdapter {
        final UserPayActivity activity;

        PayFormWatcher(UserPayActivity activity1) {
            activity = activity1;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Submit is enabled only when card type, card number and name are all non-empty. For
            // example, a label and a number with a blank name keeps it disabled.
            activity.submitButton.setEnabled(
                    TextUtils.isEmpty(activity.cardTypeView.getText())
                            || TextUtils.isEmpty(activity.cardNoEdit.getText())
                            || TextUtils.isEmpty(activity.nameEdit.getText()) ? false : true);
        }
    }
}
