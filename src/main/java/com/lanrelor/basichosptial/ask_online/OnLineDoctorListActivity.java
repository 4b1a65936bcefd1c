/*
 * Lists the online doctors of one department. The department name comes from the launching intent
 * on a fresh start, or from saved state after recreation. A doctor list fragment built with that
 * name goes into the container. The name is written back on save, so a recreated activity builds
 * the same list.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class OnLineDoctorListActivity extends BaseFragmentActivity {
	String deptName;

	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Intent extras are read only on a fresh start; after recreation the restored value is
		// used instead.
		if (savedInstanceState == null) {
			Intent i = getIntent();
			deptName = i.getStringExtra("dept_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		setContentView(R.layout.activity_fragment_container);
		header = new HeaderView(this);
		header.setTitle(R.string.online_doctor_list_title);
		final Fragment fragment = OnLineDoctorListFragment.newInstance(deptName);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// replace removes any fragment already in the container, so the screen shows only the
		// newly built list.
		ft.replace(R.id.list_container, fragment);
		ft.commit();
		Analytics.track(this, this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
