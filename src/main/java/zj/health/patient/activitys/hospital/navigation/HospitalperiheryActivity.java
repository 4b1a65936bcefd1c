/*
 * Shows a hospital on a map and, for a chosen category, lists and marks nearby places. onCreate
 * takes a HospitalLocationModel, centers the map on it and draws the hospital marker. A category
 * button calls medicineStore, which maps the view id to a category from 1 to 4 and asks
 * HospitalperiheryFragment to load that list. The fragment's results and request states come back
 * on the event bus to dataChange, which draws the places in a category colour, and a tapped list
 * item comes back to location, which recenters the map. The busy flag keeps a second category
 * request from starting until an event arrives.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity {
	MapView mapView;
	private MapController mapController = null;
	ImageButton stationButton;
	ImageButton medicineStoreButton;
	ImageButton hotelButton;
	ImageButton bankButton;
	SlidingLayer layer;
	private HeaderView header;
	private HospitalperiheryFragment fragment;
	HospitalLocationModel location;
	private String hospitalName;
	private String address;

	private double latitude;
	private double longitude;
	private GeoPoint center;

	/**
	 * Marker icons by category, read at index category minus one: 1 blue, 2 yellow, 3 green, 4
	 * red.
	 */
	private static int[] iconIds = new int[4];
	private boolean busy;
	static {
		iconIds[0] = R.drawable.geoloc_icon_blue;
		iconIds[1] = R.drawable.geoloc_icon_yellow;
		iconIds[2] = R.drawable.geoloc_icon_green;
		iconIds[3] = R.drawable.geoloc_icon_red;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_map_ly);
		Views.inject(this);
		if (savedInstanceState == null) {
			// On a fresh start the model is the "model" extra put by HospitalWebDetailActivity;
			// the reads below need location to be non-null on either path.
			location = getIntent().getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		hospitalName = location.name;
		address = location.address;
		latitude = location.latitude;
		longitude = location.longitude;

		header = new HeaderView(this).setTitle(R.string.title_around).resetRightButtonIcon();

		// The controller is taken after injection has set mapView; the zoom is fixed at 16 and the
		// center is set by centerMap.
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(16.0f);

		centerMap();
		drawMarkers();
	}

	private void centerMap() {
		// Coordinates go to GeoPoint as truncated integer micro-degrees: a latitude of 30.25
		// becomes 30250000.
		center = new GeoPoint((int) (latitude * 1000000), (int) (longitude * 1000000));
		mapController.setCenter(center);
		drawMarkers();
	}

	private void drawMarkers() {

		GeoPoint p = new GeoPoint(NumberUtils.toE6(latitude), NumberUtils.toE6(longitude));

		Drawable marker = getResources().getDrawable(R.drawable.geoloc_icon_hospital);

		OverlayItem item = new OverlayItem(p, hospitalName, hospitalName);
		item.setMarker(marker);

		HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker, mapView);
		itemOverlay.addItem(item);

		// Clearing all overlays first removes any category markers, so after each call only the
		// hospital marker remains.
		mapView.getOverlays().clear();
		mapView.getOverlays().add(itemOverlay);
		mapView.refresh();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
		// The map view writes its own state into the same bundle after Bundles has saved the
		// activity's.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		// Registration lasts only from onResume to onPause, so events posted while the activity is
		// paused do not reach it.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onDestroy() {
		// The map is destroyed before the base class's onDestroy runs.
		mapView.destroy();
		super.onDestroy();
	}

	@Subscribe
	public void dataChange(HospitalPeriheryEvent event) {

		// Any event, even null, clears busy, so the next category button works again.
		busy = false;

		if (event == null) return;

		// A non-zero code reports the request state; zero carries the loaded items
		if (event.what != 0) {
			header.setProgressVisible(false);
			// The right button (the list of places) goes only when the list is empty and the code is not 200.
			if (event.listEmpty && event.what != 200) header.setRightButtonVisible(false);
			else header.setRightButtonVisible(true);
		} else {
			// The event's flag holds the category, so a medicine store result (1) uses iconIds[0],
			// the blue icon.
			Drawable marker = getResources().getDrawable(iconIds[event.flag - 1]);
			HospitalLocationActivity.OverlayHospital itemOverlay = new HospitalLocationActivity.OverlayHospital(marker,
					mapView);
			List<ListItemHospitalPeriheryModel> data = event.items;

			if (data != null && !data.isEmpty()) {

				int len = data.size();

				ListItemHospitalPeriheryModel temp;

				for (int i = 0; i < len; i++) {
					temp = data.get(i);
					GeoPoint p = new GeoPoint(NumberUtils.toE6(temp.latitude), NumberUtils.toE6(temp.longitude));

					OverlayItem item = new OverlayItem(p, temp.title, temp.snippet);
					item.setMarker(marker);

					itemOverlay.addItem(item);
				}
				// The new overlay is added beside the hospital overlay; markers of an earlier
				// category were already removed by centerMap when this category was chosen.
				mapView.getOverlays().add(itemOverlay);
				mapView.refresh();
			}
		}
	}

	@Subscribe
	public void location(LocationEvent location) {

		// A tapped list item toggles the layer, then the map is recentred on the item with the
		// same micro-degree conversion as centerMap; zoom and markers are left as they are.
		toggleLayer();

		center = new GeoPoint((int) (location.latitude * 1000000), (int) (location.longitude * 1000000));

		mapController.setCenter(center);
	}

	private void showCategory(int category) {

		// While a request is outstanding, a second choice only shows a toast and is dropped.
		if (busy) {
			Toaster.show(this, R.string.waiting_back_click);
			return;
		}

		header.setProgressVisible(true);

		busy = true;

		// Redrawing here wipes the previous category's markers before the new list loads.
		centerMap();
		drawMarkers();

		// The first category creates the list fragment in list_container with the hospital's
		// coordinates; later ones reuse it, update its flag and the task's flag, and force a
		// reload.
		if (fragment == null) {
			fragment = HospitalperiheryFragment.newInstance(category, location.longitude, location.latitude);
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		} else {
			fragment.flag = category;
			((HospitalPeriheryListTask) fragment.getRequestListener()).withFlag(category);
			fragment.forceRefresh();
		}
	}

	public void medicineStore(View v) {
		// All four buttons are enabled and then the clicked one disabled, so the current category
		// cannot be picked again until another is chosen.
		bankButton.setEnabled(true);
		hotelButton.setEnabled(true);
		medicineStoreButton.setEnabled(true);
		stationButton.setEnabled(true);
		v.setEnabled(false);

		switch (v.getId()) {
			case R.id.medicine_store: 
				showCategory(1);
				break;
			case R.id.hotel:
				showCategory(2);
				break;
			case R.id.bank:
				showCategory(3);
				break;
			case R.id.station:
				showCategory(4);
				break;
			// An id outside the four buttons starts no request.
			default:
				break;
		}
	}

	public final void toggleLayer() {
		// The same call both opens and closes the layer; the header button and location also use
		// it.
		if (!layer.isOpened()) layer.openLayer();
		else layer.closeLayer();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// When the layer is open, Back closes it and is consumed instead of leaving the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && layer.isOpened()) {
			layer.closeLayer();
			handled = true;
		} else handled = super.onKeyDown(keyCode, event);
		return handled;
	}
}
