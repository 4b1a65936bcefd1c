/*
 * Shows one booking or registration record, picked by an id and a type where 0 means booking and
 * any other value means registration. type and id come from the intent on first start and from the
 * saved Bundle after recreation. onCreate injects the views, sets the title and tag text, and
 * starts a detail task with the activity as its context and listener. The public show and update
 * methods fill the key/value list from a string array and show or hide the cancel button.
 * Confirming the dialog opened by the submit button starts CancelRegisterTask for the same id.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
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

public class UserRegisterDetailActivity extends BaseLoadViewActivity implements DialogInterface.OnClickListener {

    int type;
    String id;

    TextView tagView;
    Button submitButton;
    LinearListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_detail);
        // Views.inject must come after setContentView, or the finder cannot locate tag, submit and
        // listview and inject throws.
        Views.inject(this);

        // On a fresh start the intent supplies id and type, with type defaulting to 0 (booking).
        // On recreation the saved values are restored instead, so the branch below picks the same
        // task again.
        if (savedInstanceState == null) {
            id = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The button text is the same for both types; only the title, tag and task differ.
        submitButton.setText(R.string.cancel_book);

        // type 0 selects the booking title and task. Any other value selects registration, for
        // example the 1 sent by the registration history list.
        if (type == 0) {
            tagView.setText(R.string.book_detail_tag);
            new HeaderView(this).setTitle(R.string.book_detail_title);
            new UserBookHistoryDetailTask(this, this).setId(id).refresh();
        } else {
            tagView.setText(R.string.register_record_tag);
            new HeaderView(this).setTitle(R.string.register_detail_title);
            new UserRegisterHistoryDetailTask(this, this).withId(id).refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves type and id after the base state, so a recreated activity can repeat the same
        // detail request.
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Both view ids are handed to the base class; final stops subclasses from changing them.
     */
    @Override
    protected final int getLoadViewId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.register_detail_content;
    }

    /**
     * Needs at least 8 entries in a fixed order: dept, doctor, time, patient name, id card, phone,
     * state, password. A shorter array throws ArrayIndexOutOfBoundsException. The doctor row is
     * skipped when vars[1] is null or empty, so the list has 7 or 8 rows.
     */
    public final void showRegisterInfo(String[] vars) {

        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

        KeyValueModel keyValueModel0 = new KeyValueModel();
        keyValueModel0.value = vars[0];
        keyValueModel0.setTitle(R.string.book_detail_dept);
        list.add(keyValueModel0);

        if (vars[1] != null && !"".equals(vars[1])) {
            KeyValueModel keyValueModel1 = new KeyValueModel();
            keyValueModel1.value = vars[1];
            keyValueModel1.setTitle(R.string.book_detail_doctor);
            list.add(keyValueModel1);
        }

        KeyValueModel keyValueModel2 = new KeyValueModel();
        keyValueModel2.value = vars[2];
        keyValueModel2.setTitle(R.string.book_detail_time);
        list.add(keyValueModel2);

        KeyValueModel keyValueModel3 = new KeyValueModel();
        keyValueModel3.value = vars[3];
        keyValueModel3.setTitle(R.string.register_patient_name);
        list.add(keyValueModel3);

        KeyValueModel keyValueModel4 = new KeyValueModel();
        keyValueModel4.value = vars[4];
        keyValueModel4.setTitle(R.string.book_detail_id_card);
        list.add(keyValueModel4);

        KeyValueModel keyValueModel5 = new KeyValueModel();
        keyValueModel5.value = vars[5];
        keyValueModel5.setTitle(R.string.book_detail_phone);
        list.add(keyValueModel5);

        KeyValueModel keyValueModel6 = new KeyValueModel();
        keyValueModel6.value = vars[6];
        keyValueModel6.setTitle(R.string.book_detail_state);
        list.add(keyValueModel6);

        KeyValueModel keyValueModel7 = new KeyValueModel();
        keyValueModel7.value = vars[7];
        keyValueModel7.setTitle(R.string.book_detail_password);
        list.add(keyValueModel7);

        // Setting a new adapter replaces the previous one, so a repeated call rebuilds the whole
        // list.
        listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, list));
    }

    /**
     * Only the positive button starts cancellation of the record shown, using the current id;
     * every other button does nothing here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setId(id).refresh();
        }
    }

    /**
     * Passes false to setGone only when value is exactly "0"; null or any other string, such as
     * "1", passes true.
     */
    public final void updateSubmitButton(String value) {
        if ("0".equals(value)) {
            ViewUtils.setGone(submitButton, false);
        } else {
            ViewUtils.setGone(submitButton, true);
        }
    }

    /**
     * Reads vars[9], so the array needs at least 10 entries. The doctor row (vars[1]) is added
     * only when vars[9] equals "3"; otherwise the list has 7 rows: dept, date, time, patient name,
     * treatment card, id card and phone.
     */
    public final void showBookInfo(String[] vars) {

        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

        KeyValueModel keyValueModel0 = new KeyValueModel();
        keyValueModel0.value = vars[0];
        keyValueModel0.setTitle(R.string.register_detail_dept);
        list.add(keyValueModel0);


        if ("3".equals(vars[9])) {
            KeyValueModel keyValueModel1 = new KeyValueModel();
            keyValueModel1.value = vars[1];
            keyValueModel1.setTitle(R.string.register_detail_doctor);
            list.add(keyValueModel1);
        }

        KeyValueModel keyValueModel2 = new KeyValueModel();
        keyValueModel2.value = vars[2];
        keyValueModel2.setTitle(R.string.register_detail_date);
        list.add(keyValueModel2);

        KeyValueModel keyValueModel3 = new KeyValueModel();
        keyValueModel3.value = vars[3];
        keyValueModel3.setTitle(R.string.register_detail_no_time);
        list.add(keyValueModel3);

        KeyValueModel keyValueModel4 = new KeyValueModel();
        keyValueModel4.value = vars[4];
        keyValueModel4.setTitle(R.string.register_patient_name);
        list.add(keyValueModel4);

        KeyValueModel keyValueModel5 = new KeyValueModel();
        keyValueModel5.value = vars[5];
        keyValueModel5.setTitle(R.string.register_treate_card);
        list.add(keyValueModel5);

        KeyValueModel keyValueModel6 = new KeyValueModel();
        keyValueModel6.value = vars[6];
        keyValueModel6.setTitle(R.string.register_id_card);
        list.add(keyValueModel6);

        KeyValueModel keyValueModel7 = new KeyValueModel();
        keyValueModel7.value = vars[7];
        keyValueModel7.setTitle(R.string.register_phone);
        list.add(keyValueModel7);

        listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, list));
    }
}
