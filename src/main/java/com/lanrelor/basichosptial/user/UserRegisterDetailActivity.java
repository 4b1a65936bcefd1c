package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.basichosptial.user.task.UserRegisterHistoryDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * Shows one booking (type 0) or registration (other types) record and lets the user cancel it
 * after confirming in a dialog.
 */
public class UserRegisterDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener {

    int type;
    String id;

    TextView tagView;
    Button submitButton;
    LinearListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903088);
        Views.inject(this);

        // A fresh launch reads id and type from the intent; a recreated activity restores both
        // from the saved bundle instead, so intent extras are not read twice.
        if (savedInstanceState == null) {
            id = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        submitButton.setText(2131296580);

        // Type 0 loads the booking detail; any other value, including 1 from the registration
        // list, loads the registration detail.
        if (type == 0) {
            tagView.setText(2131296578);
            new HeaderView(this).setTitle(2131296545);
            new UserBookHistoryDetailTask(this, this).setId(id).refresh();
        } else {
            tagView.setText(2131296579);
            new HeaderView(this).setTitle(2131296588);
            new UserRegisterHistoryDetailTask(this, this).withId(id).refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return 2131427531;
    }

    @Override
    protected final int getContentViewId() {
        return 2131427529;
    }

    /**
     * Expects at least eight entries; vars[1] is shown only when non-null and non-empty, every
     * other entry is always listed.
     */
    public final void showRegisterInfo(String[] vars) {

        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

        KeyValueModel keyValueModel0 = new KeyValueModel();
        keyValueModel0.value = vars[0];
        keyValueModel0.setTitle(2131296556);
        list.add(keyValueModel0);

        if (vars[1] != null && !"".equals(vars[1])) {
            KeyValueModel keyValueModel1 = new KeyValueModel();
            keyValueModel1.value = vars[1];
            keyValueModel1.setTitle(2131296557);
            list.add(keyValueModel1);
        }

        KeyValueModel keyValueModel2 = new KeyValueModel();
        keyValueModel2.value = vars[2];
        keyValueModel2.setTitle(2131296559);
        list.add(keyValueModel2);

        KeyValueModel keyValueModel3 = new KeyValueModel();
        keyValueModel3.value = vars[3];
        keyValueModel3.setTitle(2131296563);
        list.add(keyValueModel3);

        KeyValueModel keyValueModel4 = new KeyValueModel();
        keyValueModel4.value = vars[4];
        keyValueModel4.setTitle(2131296565);
        list.add(keyValueModel4);

        KeyValueModel keyValueModel5 = new KeyValueModel();
        keyValueModel5.value = vars[5];
        keyValueModel5.setTitle(2131296571);
        list.add(keyValueModel5);

        KeyValueModel keyValueModel6 = new KeyValueModel();
        keyValueModel6.value = vars[6];
        keyValueModel6.setTitle(2131296566);
        list.add(keyValueModel6);

        KeyValueModel keyValueModel7 = new KeyValueModel();
        keyValueModel7.value = vars[7];
        keyValueModel7.setTitle(2131296590);
        list.add(keyValueModel7);

        listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, list));
    }

    /**
     * Only the positive button cancels; dismissing or choosing the negative button leaves the
     * record untouched.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Cancels using the same id the detail was loaded with, so id must be set before the
            // dialog can appear.
            new CancelRegisterTask(this, this).setId(id).refresh();
        }
    }

    /**
     * The cancel button is visible only when the status value is exactly "0"; null or any other
     * value hides it.
     */
    public final void updateSubmitButton(String value) {
        if ("0".equals(value)) {
            ViewUtils.setGone(submitButton, false);
        } else {
            ViewUtils.setGone(submitButton, true);
        }
    }

    /**
     * Expects at least ten entries: vars[9] is read only to decide whether vars[1] is shown, and
     * vars[8] is never shown.
     */
    public final void showBookInfo(String[] vars) {

        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

        KeyValueModel keyValueModel0 = new KeyValueModel();
        keyValueModel0.value = vars[0];
        keyValueModel0.setTitle(2131296587);
        list.add(keyValueModel0);


        // vars[1] is listed only when vars[9] equals "3"; a null vars[9] simply skips it.
        if ("3".equals(vars[9])) {
            KeyValueModel keyValueModel1 = new KeyValueModel();
            keyValueModel1.value = vars[1];
            keyValueModel1.setTitle(2131296593);
            list.add(keyValueModel1);
        }

        KeyValueModel keyValueModel2 = new KeyValueModel();
        keyValueModel2.value = vars[2];
        keyValueModel2.setTitle(2131296592);
        list.add(keyValueModel2);

        KeyValueModel keyValueModel3 = new KeyValueModel();
        keyValueModel3.value = vars[3];
        keyValueModel3.setTitle(2131296589);
        list.add(keyValueModel3);

        KeyValueModel keyValueModel4 = new KeyValueModel();
        keyValueModel4.value = vars[4];
        keyValueModel4.setTitle(2131296563);
        list.add(keyValueModel4);

        KeyValueModel keyValueModel5 = new KeyValueModel();
        keyValueModel5.value = vars[5];
        keyValueModel5.setTitle(2131296647);
        list.add(keyValueModel5);

        KeyValueModel keyValueModel6 = new KeyValueModel();
        keyValueModel6.value = vars[6];
        keyValueModel6.setTitle(2131296645);
        list.add(keyValueModel6);

        KeyValueModel keyValueModel7 = new KeyValueModel();
        keyValueModel7.value = vars[7];
        keyValueModel7.setTitle(2131296648);
        list.add(keyValueModel7);

        listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, list));
    }
}
