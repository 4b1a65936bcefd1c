/*
 * Shows one payment-history record in read-only form. onCreate takes the record from the "model"
 * intent extra or from restored state. It hides the submit button of the detail layout, labels the
 * screen, and turns the record into title/value rows shown through DetailKeyValueNoArrowAdapter.
 * onSaveInstanceState keeps the record so recreation shows the same rows.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.model.ListItemUserPayHistory;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserPayHistoryDetailActivity extends BaseActivity {

	TextView tag;

	Button submitButton;

	LinearListView list;

	ListItemUserPayHistory model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_show);
		Views.inject(this);
        if (savedInstanceState == null) {
            this.model = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
		// This screen has no action for the submit button, so it is passed to ViewUtils.setGone.
		ViewUtils.setGone(submitButton, true);
		tag.setText(R.string.pay_record);
		new HeaderView(this).setTitle(R.string.pay_record);

		// Nine rows are added in display order: name, card, birthday, total pay, total cost,
		// arrearage fee, loose, total account and date.
		ArrayList<KeyValueModel> objects = new ArrayList<KeyValueModel>();
		KeyValueModel km;
		// This local copy shadows the field, and every row below reads from it.
		ListItemUserPayHistory model = this.model;
		km = new KeyValueModel();
		km.value = model.patientName;
		km.setTitle(R.string.user_pay_detail_patient_name);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.cardNo;
		km.setTitle(R.string.user_card);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.birthday;
		km.setTitle(R.string.user_reg_form_birthday);
		objects.add(km);

		km = new KeyValueModel();
		// Appending "" converts the value to its string form, so a value of 12.5 becomes "12.5".
		km.value = model.totalPay + "";
		km.setTitle(R.string.pay_history_total_pay);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.totalCost + "";
		km.setTitle(R.string.pay_history_total_cost);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.arrearageFee + "";
		km.setTitle(R.string.pay_history_arrearage_fee);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.loose;
		km.setTitle(R.string.pay_history_loose);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.totalAccount + "";
		km.setTitle(R.string.pay_history_total_account);
		objects.add(km);

		km = new KeyValueModel();
		km.value = model.date;
		km.setTitle(R.string.pay_history_date);
		objects.add(km);

        // The adapter receives the finished row list, so every row must be added before this call.
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, objects));

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
