/*
 * Lists places of one category around a coordinate and reports to the hosting activity over the
 * event bus. The category flag and the coordinates come from the arguments set by newInstance on
 * first creation, or from saved state afterwards, and feed the HospitalPeriheryListTask built by
 * createRequestListener. Request messages, loaded data and item taps are each posted as events,
 * which HospitalperiheryActivity turns into header updates, map markers and a recentred map.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {

	int flag;
	double longitude;
	double latitude;

	/**
	 * Arguments are stored in the order flag, longitude, latitude, the same order
	 * HospitalperiheryActivity passes them.
	 */
	public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
		final HospitalperiheryFragment f = new HospitalperiheryFragment();
		final Bundle args = new Bundle();
		args.putInt("flag", flag);
		args.putDouble("longitude", longitude);
		args.putDouble("latitude", latitude);
		f.setArguments(args);
		return f;
	}

	public HospitalperiheryFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are read only when there is no saved state; missing arguments leave flag at 0
		// and both coordinates at 0.0.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				flag = args.getInt("flag");
				longitude = args.getDouble("longitude");
				latitude = args.getDouble("latitude");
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
		// The task takes the current flag and coordinates, so onCreate must have set them first;
		// later category changes reach this task through withFlag.
		return new HospitalPeriheryListTask(getActivity(), this).withLocation(
				flag, longitude, latitude);
	}

	@Override
	public final void onMessage(Message m) {
		super.onMessage(m);
		// Posts whether the list is empty together with the message code; the activity uses them
		// to hide its progress and to show or hide its list button.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(isDataEmpty(), m.what));
	}

	@Override
	public final void onLoadFinish(List data) {
		super.onLoadFinish(data);
		// flag travels with the data so the activity picks the marker icon for this category.
		BusProvider.getInstance().post(new HospitalPeriheryEvent(data, flag));
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), items);
	}

	@Override
	public final void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// The tapped item's coordinates are posted as a LocationEvent, which the activity uses to
		// recenter the map.
		ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
		LocationEvent event = new LocationEvent(model.latitude, model.longitude);
		BusProvider.getInstance().post(event);
	}
}
