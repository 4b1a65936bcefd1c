/*
 * A paged list of assay search results for one keyword. The keyword from newInstance or saved
 * state feeds AssaySearchListTask, and the hosting activity may overwrite both the field and the
 * task's keyword before forcing a refresh. Tapping a result opens AssayDetailActivity directly,
 * passing the result's id and name under class_id and class_name, the extras that activity reads.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssaySearchFragment extends PagedItemFragment{
    String keyword;
    
    public static AssaySearchFragment newInstance(String keyword) {
    	AssaySearchFragment fragment = new AssaySearchFragment();
    	Bundle b = new Bundle();
    	b.putString("keyword", keyword);
    	fragment.setArguments(b);
    	return fragment;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation, Icepick restores keyword
        // from saved state.
        if (savedInstanceState == null) {
        	Bundle b = getArguments();
        	if(b != null) {
        		keyword = b.getString("keyword");
        	}
        } else {
        	Bundles.restoreInstanceState(this, savedInstanceState);
        }
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The empty-list text is set here, once the activity exists, to
		// R.string.search_msg_assay_null.
		setEmptyTextRes(R.string.search_msg_assay_null);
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
		return new AssaySearchListTask(getActivity(), this).setKeyword(keyword);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemAssayAdapter(getActivity(), items);
	}
	
	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		if(isItemClickable()) {
			ListItemAssayModel item = (ListItemAssayModel)l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),AssayDetailActivity.class);
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}
	@Override
	public final int notifyAdapterChanged() {
		return R.string.search_msg_assay;
	}
}
