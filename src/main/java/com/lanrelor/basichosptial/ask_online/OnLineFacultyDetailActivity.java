/*
 * Shows a department's name as the title and its introduction as the body, taken from a serialized
 * item. Pressing the ask button opens the online doctor list for that department. The item comes
 * from the intent on a fresh start and from saved state after recreation, and is saved again on
 * each state save.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemModel;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class OnLineFacultyDetailActivity extends BaseLoadingActivity {
	Button askDoctor;
	TextView facultyInfo;
	ListItemModel dayItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_faculty_detail);
		// Views are bound before the item is read; neither step depends on the other.
		Views.inject(this);
		if (savedInstanceState == null) {
			Intent it = getIntent();
			dayItem = (ListItemModel) it.getSerializableExtra("dayItem");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// dayItem must be non-null here, since the title, the click handler and the introduction
		// all read it.
		new HeaderView(this).setTitle(dayItem.deptName);
		askDoctor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OnLineFacultyDetailActivity.this, OnLineDoctorListActivity.class);
				// The department name is passed under "dept_name", the key
				// OnLineDoctorListActivity reads.
				intent.putExtra("dept_name", dayItem.deptName);
				startActivity(intent);

			}
		});
		facultyInfo.setText(dayItem.introduction);
		Analytics.track(this, this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
