/*
 * Lets the user edit stored personal details and saves them after a success event. onCreate binds
 * the views, fills the form from AppConfig (four decrypted values plus a plain sex flag), and
 * attaches a watcher so submit is enabled only while name, id card and identify number are
 * non-empty. Submission runs from the injected click listener. While resumed the activity is on
 * the Otto bus, and a RegisterSuccessEvent writes the form back to AppConfig, may set a result
 * code, and finishes.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UpdateUserInfoActivity extends BaseLoadingActivity {
	/**
	 * Read from the "from" intent extra on first creation, default 0; a nonzero value makes
	 * success() set result code 1003.
	 */
	int fromType;
	private AppConfig appConfig;

    /**
     * Left package-private so the injector in the same package can assign and clear these view
     * fields.
     */
    EditText idCardEditText;
    EditText nameEditText;

    EditText patientIdEditText;

    EditText identifyNoEditText;

    RadioButton manRadioButton;

    RadioButton femanRadioButton;

    Button submitButton;

	/**
	 * Recomputes the submit button's enabled state after each edit of the fields it is attached
	 * to.
	 */
	private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
		public void afterTextChanged(Editable editable) {
			submitButton.setEnabled(isFormFilled());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_userinfo);
        // Must run before any field use below, and throws if a required view is missing.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.title_user_info_update);
		appConfig = AppConfig.getInstance(this);
		 if (savedInstanceState == null) {
	            final Intent intent = getIntent();
	            fromType = intent.getIntExtra("from", 0);
	        } else {
	            Bundles.restoreInstanceState(this, savedInstanceState);
	        }

	        // Watchers are added before the setText calls below, so filling the form from
	        // AppConfig also fires afterTextChanged and sets the button state.
	        nameEditText.addTextChangedListener(textWatcher);
	        idCardEditText.addTextChangedListener(textWatcher);
	        identifyNoEditText.addTextChangedListener(textWatcher);

            String card = appConfig.getDecryptedProperty("id_card");
			String name = appConfig.getDecryptedProperty("real_name");
			String identify_number = appConfig.getDecryptedProperty("treate_card");
			String patientId = appConfig.getDecryptedProperty("hospital_user_id");

			// Sex is stored unencrypted; any value other than "1", null included, checks the
			// female button.
			String sex = appConfig.getProperty("user_sex");
			patientIdEditText.setText(patientId);
			if ("1".equals(sex)) {
				manRadioButton.setChecked(true);
			} else {
				femanRadioButton.setChecked(true);
			}

			nameEditText.setText(name);
            idCardEditText.setText(card);
			identifyNoEditText.setText(identify_number);
	}

    /**
     * Patient id and sex are not required; TextUtils.isEmpty treats null and zero-length text as
     * empty.
     */
    final boolean isFormFilled() {
        return !TextUtils.isEmpty(nameEditText.getText()) && !TextUtils.isEmpty(idCardEditText.getText()) &&
            !TextUtils.isEmpty(identifyNoEditText.getText());
    }

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
		// Re-checked on resume because the button state otherwise changes only on text edits.
		submitButton.setEnabled(isFormFilled());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the register in onResume, so success events arrive only while the activity is
		// resumed.
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Invoked by the bus for RegisterSuccessEvent; values are taken from the form fields, not the
	 * event, and stored under the same keys onCreate reads, with sex as "1" or "2".
	 */
	@Subscribe
	public void success(
			Events.RegisterSuccessEvent registerSuccessEvent) {
		appConfig.putEncryptedProperty("real_name",
				nameEditText.getText().toString());
		appConfig.putEncryptedProperty("id_card",
				idCardEditText.getText().toString());
		appConfig.putEncryptedProperty("treate_card",
				identifyNoEditText.getText().toString());

		appConfig.putEncryptedProperty("hospital_user_id",
				patientIdEditText.getText().toString());

		appConfig.putProperty("user_sex",manRadioButton.isChecked()?"1":"2");

		 // Without a nonzero from extra the activity finishes with its default result.
		 if (fromType != 0) {
	            setResult(1003);
	        }
		finish();
	}

}
