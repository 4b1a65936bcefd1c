/*
 * Shows page-loaded vaccine search results for one keyword, fetching pages with
 * VaccineSearchListTask and showing rows with ListItemVaccineAdapter. The keyword comes from its
 * arguments or from saved state, and VaccineSearchActivity may replace it before a refresh. A row
 * click opens VaccineDetailActivity for the chosen vaccine class directly, without going through
 * the bus.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineSearchFragment extends PagedItemFragment {

	String	keyword;
	
	public static VaccineSearchFragment newInstance(String keyword){
		VaccineSearchFragment fragment=new VaccineSearchFragment();

		Bundle bundle = new Bundle();
		bundle.putString("keyword", keyword);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation the keyword comes from the arguments, and stays null without them;
		// after recreation it comes back from saved state.
		if(savedInstanceState==null){
			Bundle bundle = getArguments();
			if (bundle != null) {
				keyword = bundle.getString("keyword");
			}
		}else{
			Bundles.restoreInstanceState(this,savedInstanceState);
		}	
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set here, not in onCreate, because it needs the activity to exist; the base list shows
		// this text when a search has no results.
		setEmptyTextRes(R.string.vaccine_search_empty_message);
	}
	
	@Override
	public int notifyAdapterChanged() {
		// Returns a string resource id to the base class, not an item count.
		return R.string.empty_message;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	@Override
	protected List<?> createItems() {
		return new ArrayList<Object>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		// The task copies the keyword when built, so a later change must also go to the task
		// itself, as VaccineSearchActivity does.
		return new VaccineSearchListTask(this.getActivity(),this).setKeyword(keyword);
	}

	@Override
	protected FactoryAdapter createAdapter(List data) {
		return new ListItemVaccineAdapter(getActivity(), data);
	}

	@Override
	public void onItemClick(ListView lv, View v, int position, long id) {
		super.onItemClick(lv, v, position, id);
		
		// Acts only when the base class allows clicks, and assumes each row holds a
		// ListItemVaccineModel.
		if(isItemClickable()){
        ListItemVaccineModel model = (ListItemVaccineModel) lv.getItemAtPosition(position);
        Intent intent=new Intent(getActivity(),VaccineDetailActivity.class);
        // Uses the same class_id and class_name extras as VaccineListActivity, so both paths open
        // the same detail screen.
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
		}
	}
}
