/*
 * Shows one page-loaded list of vaccines for a scope and a date, fetching pages through
 * VaccineListTask and showing each row with ListItemVaccineAdapter. The scope and date come from
 * its arguments on first creation and from saved state afterwards. A row click posts a
 * VaccineEvent on the shared bus instead of starting a screen itself, so the hosting activity
 * decides what happens next.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineFragment extends PagedItemFragment {

	long	scope;
	long	year;
	long	month;
	long	day;
	
	/**
	 * Puts the query in the arguments Bundle rather than in fields, so the system can rebuild the
	 * fragment with the same values.
	 */
	public static VaccineFragment newInstance(long scope, long year,
			long month, long day) {
		final VaccineFragment fragment = new VaccineFragment();

		final Bundle args = new Bundle();
		args.putLong("scope", scope);
		args.putLong("year", year);
		args.putLong("month", month);
		args.putLong("day", day);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation the query comes from the arguments; with no arguments all four fields
		// stay 0.
		if(savedInstanceState==null){
			Bundle bundle = getArguments();
			if (bundle != null) {
				scope = bundle.getLong("scope");
				year = bundle.getLong("year");
				month = bundle.getLong("month");
				day = bundle.getLong("day");
			}
		}else{
			// After recreation the saved values are used and the arguments are not read again.
			Bundles.restoreInstanceState(this,savedInstanceState);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * The list starts empty; the task's loaded pages fill it.
	 */
	@Override
	protected List<?> createItems() {
		return new ArrayList<Object>();
	}

	/**
	 * Reads the fields, so it needs onCreate to have set them; called earlier, it would query with
	 * zeros.
	 */
	@Override
	protected ListPagerRequestListener createRequestListener() {
		return new VaccineListTask(this.getActivity(), this).setDate(scope,
				year, month, day);
	}

	@Override
	protected FactoryAdapter createAdapter(List data) {
		return new ListItemVaccineAdapter(getActivity(), data);
	}

	@Override
	public void onItemClick(ListView lv, View v, int position, long id) {
		super.onItemClick(lv, v, position, id);

		// A click acts only when the base class allows item clicks; the row is cast to
		// ListItemVaccineModel, the type this adapter shows.
		if (isItemClickable()) {
			ListItemVaccineModel model = (ListItemVaccineModel) lv
					.getItemAtPosition(position);
			final VaccineEvent listItemEvent = new VaccineEvent(model.id,
					model.name);
			// Listeners get the event only while registered on the bus; VaccineListActivity
			// registers only between onResume and onPause.
			BusProvider.getInstance().post(listItemEvent);
		}
	}
}
