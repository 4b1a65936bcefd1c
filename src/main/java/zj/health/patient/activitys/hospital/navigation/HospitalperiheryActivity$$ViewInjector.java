/*
 * Binds the map screen's views into HospitalperiheryActivity: four category ImageButtons, the
 * SlidingLayer, the MapView and a header button. Each of the four category buttons gets a listener
 * that calls the same medicineStore(View) method with the clicked view, so that method tells the
 * categories apart by view id; the header button's listener calls toggleLayer. Each lookup is
 * required and throws IllegalStateException when the view is missing. reset nulls the six stored
 * fields while leaving the listeners on the views.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.baidu.mapapi.map.MapView;
import com.pelvofen.widget.slidinglayer.SlidingLayer;
import zj.health.patient.R;

public class HospitalperiheryActivity$$ViewInjector
{
  /**
   * Field assignment and listener setup share one lookup per view, so the button stored in a field
   * is the same view that forwards its clicks.
   */
  public static void inject(Views.Finder finder, HospitalperiheryActivity target, Object source)
  {
    View view = finder.findById(source, R.id.station);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427511' for field 'station' was not found. If this field binding is optional add '@Optional'.");
    target.stationButton = ((ImageButton)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427511' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new StationClick(target));
    // The sliding layer and the map view are only stored; neither gets a listener here.
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427512' for field 'layer' was not found. If this field binding is optional add '@Optional'.");
    target.layer = ((SlidingLayer)view);
    view = finder.findById(source, R.id.hotel);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427509' for field 'hotel' was not found. If this field binding is optional add '@Optional'.");
    target.hotelButton = ((ImageButton)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427509' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new HotelClick(target));
    view = finder.findById(source, R.id.medicine_store);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427508' for field 'medicineStore' was not found. If this field binding is optional add '@Optional'.");
    target.medicineStoreButton = ((ImageButton)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427508' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new MedicineStoreClick(target));
    view = finder.findById(source, R.id.bank);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427510' for field 'bank' was not found. If this field binding is optional add '@Optional'.");
    target.bankButton = ((ImageButton)view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427510' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new BankClick(target));
    view = finder.findById(source, R.id.hospital_map_view);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427350' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    target.mapView = ((MapView)view);
    // The header's right button is looked up only to attach ToggleLayerClick; no field keeps it.
    view = finder.findById(source, R.id.header_right);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427342' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    view.setOnClickListener(new ToggleLayerClick(target));
  }

  /**
   * After this, activity code that reads these fields, such as toggleLayer or onKeyDown through
   * layer, gets null.
   */
  public static void reset(HospitalperiheryActivity target)
  {
    target.stationButton = null;
    target.layer = null;
    target.hotelButton = null;
    target.medicineStoreButton = null;
    target.bankButton = null;
    target.mapView = null;
  }

  /**
   * Forwards a click on the view bound for station to medicineStore.
   */
  static class StationClick implements View.OnClickListener {
    private final HospitalperiheryActivity activity;

    StationClick(HospitalperiheryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Passing the view through lets medicineStore disable exactly the pressed button;
      // R.id.station maps there to category 4.
      this.activity.medicineStore(view);
    }
  }

  /**
   * Forwards a click on the view bound for hotel to medicineStore.
   */
  static class HotelClick implements View.OnClickListener {
    private final HospitalperiheryActivity activity;

    HotelClick(HospitalperiheryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // R.id.hotel maps to category 2 in medicineStore.
      this.activity.medicineStore(view);
    }
  }

  /**
   * Forwards a click on the view bound for medicineStore to medicineStore.
   */
  static class MedicineStoreClick implements View.OnClickListener {
    private final HospitalperiheryActivity activity;

    MedicineStoreClick(HospitalperiheryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // R.id.medicine_store maps to category 1 in medicineStore.
      this.activity.medicineStore(view);
    }
  }

  /**
   * Forwards a click on the view bound for bank to medicineStore.
   */
  static class BankClick implements View.OnClickListener {
    private final HospitalperiheryActivity activity;

    BankClick(HospitalperiheryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // R.id.bank maps to category 3 in medicineStore.
      this.activity.medicineStore(view);
    }
  }

  /**
   * Forwards a click on the view bound for method 'open' to toggleLayer.
   */
  static class ToggleLayerClick implements View.OnClickListener {
    private final HospitalperiheryActivity activity;

    ToggleLayerClick(HospitalperiheryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // The clicked view is ignored; toggleLayer opens the layer when it is closed and closes it
      // when it is open.
      this.activity.toggleLayer();
    }
  }
}
