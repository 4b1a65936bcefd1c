/*
 * Shows a paged list of online doctors for one department. The department name comes from the
 * arguments set by newInstance, or from saved state after recreation. PagedItemFragment then asks
 * this class for the item list, the request listener and the adapter, and the task built here is
 * given that name. Tapping a row opens that doctor's question list, with the whole doctor model
 * passed as an intent extra.
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemAskOnlineDoctorListAdapter;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;
import com.lanrelor.basichosptial.ask_online.task.OnLineDoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class OnLineDoctorListFragment extends PagedItemFragment {
	/**
	 * The name goes into the arguments bundle, which the framework keeps across recreation;
	 * onCreate reads it back under the same "dept_name" key.
	 */
	public static OnLineDoctorListFragment newInstance(String deptName) {
		OnLineDoctorListFragment fragment = new OnLineDoctorListFragment();

		Bundle args = new Bundle();
		args.putString("dept_name", deptName);
		fragment.setArguments(args);

		return fragment;
	}

	String deptName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// With no arguments, deptName stays null and the task receives null.
			if (args != null) {
				deptName = args.getString("dept_name");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new OnLineDoctorListTask(getActivity(), this).setDeptName(this.deptName);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemAskOnlineDoctorListAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Navigation happens only when isItemClickable() returns true after the base handler has
		// run.
		if (isItemClickable()) {
			ListItemAskOnlineDoctor doctor = (ListItemAskOnlineDoctor) l.getItemAtPosition(position);
			Intent i = new Intent(getActivity(), OnLineDoctorQusetionListActivity.class);
			// The receiving activity reads this back with getSerializableExtra under the same
			// "doctor_model" key.
			i.putExtra("doctor_model", doctor);
			startActivity(i);
		}
	}

}
