/*
 * Shows a paged list of payment records for one patient. newInstance stores patient name, begin
 * date and id as arguments. onCreate reads them on first creation or restores them from saved
 * state through Bundles, and onSaveInstanceState writes them back. The paging base class then
 * takes an empty item list, an adapter and a request task set up with those three values, and a
 * tap on a row opens the detail screen with that record.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemUserPayHistoryListAdapter;
import com.lanrelor.basichosptial.user.model.ListItemUserPayHistory;
import com.lanrelor.basichosptial.user.task.ListUserPayHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 缴费记录列表
 */
public class UserPayHistoryFragment extends PagedItemFragment {

	// the patient info
	String patientId;
	String beginDate;
	String patientName;

	/**
	 * The reportDate argument is stored under "begin_date"; these keys must match the ones
	 * onCreate reads.
	 */
	public static UserPayHistoryFragment newInstance(String patientName,
						 String reportDate, String patientId) {
		UserPayHistoryFragment overview_manage_classes = new UserPayHistoryFragment();
		Bundle value = new Bundle();
		value.putString("begin_date", reportDate);
		value.putString("patient_id", patientId);
		value.putString("patient_name", patientName);
		overview_manage_classes.setArguments(value);
		return overview_manage_classes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; after recreation the saved values are used
		// and the arguments are not read again.
		if (savedInstanceState == null) {
			Bundle data = getArguments();
			if (data != null) {
				patientId = data.getString("patient_id");
				beginDate = data.getString("begin_date");
				patientName = data.getString("patient_name");
			}
		} else
			Bundles.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final List createItems() {
		return new ArrayList<ListItemUserPayHistory>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// Reads the three fields at call time, so onCreate must already have set them.
		return new ListUserPayHistoryTask(getActivity(), this).setPatientQuery(patientName, beginDate, patientId);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemUserPayHistoryListAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The base class decides whether taps count. Only then is the row cast to
		// ListItemUserPayHistory and sent under the extra "model" for the detail screen to read.
		if (isItemClickable()) {
			ListItemUserPayHistory item = (ListItemUserPayHistory) l.getItemAtPosition(position);
			Intent intent = new Intent(this.getActivity(), UserPayHistoryDetailActivity.class);
			intent.putExtra("model", item);
			startActivity(intent);
		}
	}
}
