/*
 * Shows a paged list of drug search results for one keyword and opens a drug's detail screen when
 * a row is tapped. On first creation the keyword is read from the fragment arguments that
 * newInstance fills. On recreation, state is restored through Icepick's Bundles instead. The
 * PagedItemFragment base class calls createItems, createAdapter and createRequestListener, and the
 * request listener it gets is a MedicineSearchListTask that carries the keyword. That task hands
 * each parsed page back through onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.R;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineSearchFragment extends PagedItemFragment {
	/**
	 * Set only from the "keyword" argument. It stays null if the fragment has no arguments.
	 * createRequestListener reads it, so it must be set before the base class asks for the
	 * listener.
	 */
	String keyword;
	public static MedicineSearchFragment newInstance(String keyword) {
		MedicineSearchFragment fragment = new MedicineSearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means a fresh start, so the argument is the source. Otherwise saved state
		// is restored and the arguments are not read again.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				keyword = args.getString("keyword");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyTextRes(R.string.medicine_search_empty);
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
		// The keyword becomes the "keyword" parameter of every page request this task sends.
		return new MedicineSearchListTask(getActivity(), this).setKeyword(keyword);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	public final int notifyAdapterChanged() {
		// Returns a string resource id rather than a count; the base class decides how it is used.
		return R.string.medicine_search_more;
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The row is opened only when the base class reports items clickable. The row's id and
		// name travel to MedicineDetailActivity under "class_id" and "class_name".
		if (isItemClickable()) {
			ListItemMedicineModel mm = (ListItemMedicineModel)l.getItemAtPosition(position);
			Intent i = new Intent(getActivity(), MedicineDetailActivity.class);
			i.putExtra("class_id", mm.id);
			i.putExtra("class_name", mm.name);
			startActivity(i);
		}
	}
}
