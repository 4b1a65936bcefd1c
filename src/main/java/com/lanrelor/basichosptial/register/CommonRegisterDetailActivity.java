/*
 * Shows the result of a successful registration as a read-only list of titled rows and sends the
 * user to the home screen from either the submit button or the Back key. The rows come from the
 * string array passed in the "infos" extra. Views.inject binds the view fields before any of them
 * is used.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class CommonRegisterDetailActivity extends BaseActivity {

	LinearListView listView;

	Button submitButton;

	TextView tagView;

	String[] infos;

	private ArrayList<KeyValueModel> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_detail);
		Views.inject(this);

		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.register_detail_title).hideBack();

		// A first launch reads the infos array from the intent. On recreation, the saved state is
		// handed to Bundles instead, and the intent is not read again.
		if (savedInstanceState == null) {
			infos = getIntent().getStringArrayExtra("infos");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		submitButton.setText(R.string.back_home);
		tagView.setText(R.string.register_success_tag);
		items = new ArrayList<KeyValueModel>();

		// Rows appear in the order they are added and take their values by fixed index: 0, then 1
		// only when infos[9] is "3", then 2 through 7, while index 8 is never read. The array
		// needs at least ten elements, or these reads throw ArrayIndexOutOfBoundsException.
		KeyValueModel item_dept = new KeyValueModel();
		item_dept.value = infos[0];
		item_dept.setTitle(R.string.register_detail_dept);
		items.add(item_dept);
		
		// Comparing from the literal side means a null infos[9] simply skips the doctor row
		// instead of throwing.
		if("3".equals(infos[9])){
			KeyValueModel item_doct = new KeyValueModel();
			item_doct.value = infos[1];
			item_doct.setTitle(R.string.register_detail_doctor);
			items.add(item_doct);
		}

		KeyValueModel item_type = new KeyValueModel();
		item_type.value = infos[2];
		item_type.setTitle(R.string.register_detail_date);
		items.add(item_type);

		KeyValueModel item_charge = new KeyValueModel();
		item_charge.value = infos[3];
		item_charge.setTitle(R.string.register_detail_no_time);
		items.add(item_charge);

		KeyValueModel item_time = new KeyValueModel();
		item_time.value = infos[4];
		item_time.setTitle(R.string.register_patient_name);
		items.add(item_time);

		KeyValueModel item_name = new KeyValueModel();
		item_name.value = infos[5];
		item_name.setTitle(R.string.register_treate_card);
		items.add(item_name);

		KeyValueModel item_idcard = new KeyValueModel();
		item_idcard.value = infos[6];
		item_idcard.setTitle(R.string.register_id_card);
		items.add(item_idcard);

		KeyValueModel item_treat = new KeyValueModel();
		item_treat.value = infos[7];
		item_treat.setTitle(R.string.register_phone);
		items.add(item_treat);

		listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back opens HomeActivity and returns true, which consumes the key so the default back
		// handling does not run. Other keys return false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityUtils.startActivity(this,
					zj.health.patient.activitys.HomeActivity.class);
			flag = true;
		}
		return flag;
	}
}
