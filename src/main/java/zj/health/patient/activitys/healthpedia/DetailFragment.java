/*
 * Shows the detail of one health-encyclopedia item as a multi-type list. newInstance packs the
 * item id and a numeric type into the arguments, and onCreate reads them on first creation or
 * restores them from saved state after recreation. createRequestListener then picks the loading
 * task from the type, and DetailAdapter renders what that task loads into the list from
 * createItems.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DetailFragment extends ItemListMultiTypeFragment{
    long itemId;
    int itemType;
    
    public static DetailFragment newInstance(long id, int type) {
    	DetailFragment fragment = new DetailFragment();
    	Bundle b = new Bundle();
    	b.putLong("id", id);
    	b.putInt("type", type);
    	fragment.setArguments(b);
    	return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation, Icepick's Bundles restores
        // the saved fields instead. If no arguments were set, both fields stay 0.
        if (savedInstanceState == null) {
        	Bundle b = getArguments();
        	if(b != null) {
        		itemId = b.getLong("id");
        		itemType = b.getInt("type");
        	}
        } else {
        	Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        Bundles.saveInstanceState(this, b);
    }
    
	@Override
	protected final List createItems() {
		return new ArrayList<Object>();
	}
	
	@Override
	protected final ListPagerRequestListener createRequestListener() {
		ListPagerRequestListener mTask = null;
		// Type 1 is medicine, 2 disease, 3 assay and 4 vaccine, and each task is given itemId. Any
		// other type, including the default 0, returns null. AssayDetailActivity, for example,
		// passes 3 and gets an AssayDetailTask.
		switch(itemType) {
		case 1:
			mTask = new MedicineDetailTask(getActivity(), this).setId(itemId);
			break;
		case 2:
			mTask = new DiseaseDetailTask(getActivity(), this).setId(itemId);
			break;
		case 3:
			mTask = new AssayDetailTask(getActivity(), this).setId(itemId);
			break;
		case 4:
			mTask = new VaccineDetailTask(getActivity(), this).setId(itemId);
			break;
		}
		return mTask;
	}

	@Override
	protected final MultiTypeFactoryAdapter createAdapter(List items) {
		return new DetailAdapter(getActivity(), items);
	}
}
