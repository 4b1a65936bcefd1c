/*
 * Lets the user pick a date and type a patient id and name before viewing payment history. Both
 * text fields share one watcher, which enables submit only when both are non-empty. The click that
 * launches the history screen is wired in the view injector, which inject sets up here.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UserPayHistoryDateSelectActivity extends BaseActivity {

	EditText patientId;

	WheelDatePicker datePicker;

	EditText patientName;

	Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_pay_history_date_select);
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.pay_history);

		// Both fields get the same watcher instance, so an edit in either one re-checks both.
		patientId.addTextChangedListener(textWatcher);
		patientName.addTextChangedListener(textWatcher);

    }

	private TextWatcher textWatcher = new PatientFieldsWatcher(this);

	static class PatientFieldsWatcher extends TextWatcherAdapter {
		final UserPayHistoryDateSelectActivity activity;

		PatientFieldsWatcher(UserPayHistoryDateSelectActivity activity) {
			this.activity = activity;
		}

		@Override 
		public void afterTextChanged(Editable s) {
			// With an id typed but the name empty, the button stays disabled; it turns on only
			// once both hold at least one character.
			activity.submitButton.setEnabled(!TextUtils.isEmpty(activity.patientId.getText()) && !TextUtils.isEmpty(activity.patientName.getText()));
		}
	}
}
