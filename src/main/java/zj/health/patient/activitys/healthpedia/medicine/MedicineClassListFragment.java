/*
 * A paged list of medicine classes that works at two levels. With no arguments it is the root:
 * classId and flag are -1, and it loads through MedicineListTask. With arguments it loads the
 * children of one class through MedicineNextListTask, using classId and relationId. Taps are
 * posted on the bus as MedicineEvent. A non-root fragment posts MedicineDetachEvent when it
 * detaches, so the host can restore its title. The fields survive recreation through the Bundles
 * helper.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineNextListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineClassListFragment extends PagedItemFragment {
	long classId;
	long relationId;
	
	int flag;	//相关跳转
	
	public static MedicineClassListFragment newInstance(
			final long classId, final long relationId) {
		MedicineClassListFragment frag = new MedicineClassListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", classId);
		args.putLong("relation_id", relationId);
		frag.setArguments(args);
		return frag;
	}

	public static MedicineClassListFragment newEmptyInstance() {
		return new MedicineClassListFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read only on first creation; after recreation the saved fields are used
		// instead. The argument branch does not set flag, so flag stays 0 unless setFlag is
		// called.
		if (savedInstanceState == null) {
			Bundle bundle = getArguments();
			if (bundle == null) {
				classId = -1l;
				flag = -1;
			} else {
				classId = bundle.getLong("class_id", -1l);
				relationId = bundle.getLong("relation_id");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	@Override
	protected final List createItems() {
		return new ArrayList();
	}
	
	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// -1 marks the root. newEmptyInstance gives classId -1 and the top-level task, while
		// newInstance(12, 5) gives the next-level task for class 12 with relation 5.
		if(classId == -1l) {
			return new MedicineListTask(getActivity(), this);
		}
		return new MedicineNextListTask(getActivity(),this).setParams(classId, relationId);
	}

	@Override
	protected final FactoryAdapter createAdapter(final List list) {
		return new MedicineListAdapter(getActivity(), list);
	}

	@Override
	public final void onItemClick(final ListView listView, View view,
			int position, long id) {
		super.onItemClick(listView, view, position, id);
		ListItemMedicineModel medicineModel = (ListItemMedicineModel)listView.getItemAtPosition(position);
		MedicineEvent event = new MedicineEvent();
		event.classId = medicineModel.id;
		event.relationId = medicineModel.relationId;
		event.className = medicineModel.name;
		// The host checks this flag: 1 opens a deeper list, and any other value opens the detail
		// screen.
		event.flag = flag;
		BusProvider.getInstance().post(event);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	public final void setFlag(int flag) {
		this.flag = flag;
	}
	
	@Override
	public void onDetach() {
		if(classId != -1l) {
			BusProvider.getInstance().post(new MedicineDetachEvent());
		}
		super.onDetach();
	}
}
