/*
 * Serves both levels of the common-drug list, with classId choosing the level. A classId of -1,
 * from missing arguments or a missing key, loads the top level through MedicineTopListTask, and a
 * tap opens MedicineTopSecondListActivity. Any other id loads that class's entries through
 * MedicineTopSecondListTask, and a tap opens MedicineDetailActivity. Either way the tapped row's
 * id and name are sent on as "class_id" and "class_name".
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

// 常用药品
public class MedicineTopListFragment extends PagedItemFragment {
	/**
	 * -1 is the top-level marker checked by createRequestListener and onItemClick.
	 */
	long classId;
	public static MedicineTopListFragment newInstanceForClass(long id) {
		MedicineTopListFragment fragment = new MedicineTopListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", id);
		fragment.setArguments(args);
		return fragment;
	}
	
	public static MedicineTopListFragment newInstance() {
		MedicineTopListFragment fragment = new MedicineTopListFragment();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// A missing bundle and a missing key both give -1. Passing -1 to newInstanceForClass
			// would therefore also show the top level.
			if (args == null) {
				classId = -1;
			} else {
				classId = args.getLong("class_id", -1);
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
		return new ArrayList<ListItemMedicineModel>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// For example, classId -1 sends api.drug.common.list, while classId 7 sends
		// api.drug.common.second.list with class_id 7.
		return classId == -1 ? new MedicineTopListTask(getActivity(), this)
				: new MedicineTopSecondListTask(getActivity(), this).setClassId(classId);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if (isItemClickable()) {
			ListItemMedicineModel mm = (ListItemMedicineModel)l.getItemAtPosition(position);
			Intent i = new Intent();
			// A top-level row's id becomes the class_id of the second-level screen, which hands it
			// back to this fragment through newInstanceForClass.
			if (classId == -1) {
				i.setClass(getActivity(), MedicineTopSecondListActivity.class);
			} else {
				i.setClass(getActivity(), MedicineDetailActivity.class);
			}
			i.putExtra("class_id", mm.id);
			i.putExtra("class_name", mm.name);
			startActivity(i);
		}
	}
}
