/*
 * Shows one patient's payment details and lets the user enter an amount to pay. onCreate sets the
 * layout and binds views with Butter Knife. It takes the UserPayDetail from the "model" intent
 * extra on first launch, or from Icepick's saved state after recreation, then copies its fields
 * into the text views. A watcher on the pay-fee field enables submit only while an amount is
 * entered; the submit click itself is wired in the view injector.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.model.UserPayDetail;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserPayDetailActivity extends BaseLoadingActivity {

	TextView patientName;

	TextView sex;

	TextView cardNo;

	TextView birthday;

	TextView idCard;

	TextView isHospital;

	TextView patientArea;

	TextView bedNumber;

	TextView arrearageFee;

	TextView totalFee;

	TextView totalPayment;

	TextView balance;

	EditText payFee;

	Button submitButton;

	/**
	 * Parcelable record of the patient's charges; it is the only state saved in
	 * onSaveInstanceState, and the submit click reads its patient id.
	 */
	UserPayDetail model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_pay_detail);
		// Must follow setContentView, or the id lookups find no views and inject throws.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.user_pay);
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		patientName.setText(model.name);
		sex.setText(model.sex);
		cardNo.setText(model.cardNo);
		birthday.setText(model.birthday);
		idCard.setText(model.idCard);
		isHospital.setText(model.isHospital);
		patientArea.setText(model.patientArea);
		bedNumber.setText(model.bedNumber);
		arrearageFee.setText(model.arrearageFee);
		totalFee.setText(model.totalFee);
		totalPayment.setText(model.totalPayment);
		balance.setText(model.balance);
		// The listener is added after the fields are filled. Until the pay-fee text first changes,
		// the button keeps the enabled state the layout gives it.
		payFee.addTextChangedListener(textWatcher);
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * The field initializer runs before onCreate, so the watcher already exists when it is added
	 * to payFee.
	 */
	private TextWatcher textWatcher = new PayFeeWatcher(this);

	static class PayFeeWatcher extends TextWatcherAdapter {
		final UserPayDetailActivity activity;

		PayFeeWatcher(UserPayDetailActivity activity) {
			this.activity = activity;
		}

		@Override 
		public void afterTextChanged(Editable s) {
			// TextUtils.isEmpty is true for null or zero length. Typing "0" enables the button;
			// clearing the field disables it again.
			activity.submitButton.setEnabled(!TextUtils.isEmpty(activity.payFee.getText()));
		}
	}
}
