/*
 * A paged list for the assay class levels. The type set in newInstance chooses the task: 1 loads
 * the first-level classes, and 2 and 3 load the children of the class in itemId. A tap only posts
 * an AssayEvent on the Otto bus, so whichever resumed host subscribes decides the next screen:
 * AssayCategoryActivity for type 1 and AssaySecondListActivity for type 2.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssayListFragment extends PagedItemFragment{
    int type;
    long itemId;
    
    public static AssayListFragment newInstance(int type, long id) {
    	AssayListFragment fragment = new AssayListFragment();
    	Bundle b = new Bundle();
    	b.putInt("type", type);
    	b.putLong("id",id);
    	fragment.setArguments(b);
    	return fragment;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Arguments apply only on first creation; after recreation, Icepick restores type and
        // itemId from saved state instead.
        if (savedInstanceState == null) {
        	Bundle b = getArguments();
        	if(b != null) {
        		type = b.getInt("type");
        		itemId = b.getLong("id");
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
		// Any type other than 1, 2 or 3 returns null, and type 1 ignores itemId.
		switch(type) {
		case 1:
			mTask = new AssayFristClassListTask(getActivity(), this);
			break;
		case 2:
			mTask = new AssaySecondClassListTask(getActivity(), this).setClassId(itemId);
			break;
		case 3:
			mTask = new AssayThirdClassListTask(getActivity(), this).setClassId(itemId);
			break;
		}
		return mTask;
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}
	
	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The event is posted only when the base class reports the item as clickable. The cast
		// needs every row to be a ListItemAssayModel.
		if(isItemClickable()) {
			ListItemAssayModel item = (ListItemAssayModel)l.getItemAtPosition(position);
			AssayEvent event = new AssayEvent(item.id,item.name);
			BusProvider.getInstance().post(event);
		}
	}
}
