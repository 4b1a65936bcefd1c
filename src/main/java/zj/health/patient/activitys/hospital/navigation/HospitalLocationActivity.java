/*
 * Shows a hospital on a map with the user's live position, and requests transit, driving or
 * walking routes between the two. onCreate reads the HospitalLocationModel from the intent or from
 * restored state, centers the map on the hospital, adds its marker and starts location updates.
 * locationListener and the compass sensorListener both write to locationData and redraw through
 * updateMyLocation. A click on a mode button sends a route search, and searchListener draws the
 * first returned result. The lifecycle methods pause and resume the map, the location client and
 * the compass together.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

public class HospitalLocationActivity extends BaseActivity {
    /**
     * A plain item overlay that holds the hospital marker; onCreate adds the single hospital item
     * to it.
     */
    static class OverlayHospital extends ItemizedOverlay<OverlayItem> {

        public OverlayHospital(final Drawable maker, final MapView mapView) {
            super(maker, mapView);
        }

    }

    HospitalLocationModel locationModel;

    MapView mapView;

    private MapController mapController = null;

    private String name;

    MyLocationOverlay myLocationOverlay;

    private GeoPoint center;

    private LocationClient locationClient;

    /**
     * Shared by the location and compass listeners; updateMyLocation pushes it to
     * myLocationOverlay each time either listener changes it.
     */
    LocationData locationData = new LocationData();

    /**
     * Hospital coordinates in degrees, copied from locationModel in onCreate and used as the end
     * point of every route search.
     */
    double latitude;

    double longitude;

    /**
     * address and city both hold locationModel.city. The mode handler passes city to every search
     * and also passes address to the driving and walking searches.
     */
    String address;

    String city;

    private SensorManager sensorManager;

    private Sensor compassSensor;

    /**
     * When true, the next updateMyLocation call animates the map to the user's position and resets
     * this flag to false, so the map centers only once.
     */
    private boolean needCenter = false;

    /**
     * Created on the first mode click and reused for later searches; its results come back through
     * searchListener.
     */
    MKSearch search;

    ImageButton transitButton;

    ImageButton drivingButton;

    ImageButton walkingButton;

    TransitOverlay transitOverlay;

    RouteOverlay routeOverlay;

    /**
     * The last single-line route drawn by the driving, walking or bus handlers.
     */
    MKRoute route;

    /**
     * The user's latest position in degrees, used as the route start; both values stay 0.0 until
     * the first location fix arrives.
     */
    double myLatitude;

    double myLongitude;

    /**
     * Receives route and lookup results as they arrive. Each handler that draws something first
     * treats a non-zero error or a null result as a failure and shows a toast.
     */
    MKSearchListener searchListener = new MKSearchListener() {

        @Override
        public void onGetPoiDetailSearchResult(int type, int error) {
        }

        @Override
        public void onGetPoiResult(final MKPoiResult res, final int type,
                final int error) {
            if (error != 0 || res == null) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
                return;
            }
        }

        @Override
        public void onGetDrivingRouteResult(final MKDrivingRouteResult res,
                final int error) {
            if (error != 0 || res == null) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
                return;
            }

            // Takes the first route of the first plan in the result.
            MKRoute route = res.getPlan(0).getRoute(0);
            routeOverlay = new RouteOverlay(HospitalLocationActivity.this,
                    mapView);
            // Clearing removes every overlay, including the hospital marker and myLocationOverlay.
            // updateMyLocation adds myLocationOverlay back because it checks whether that overlay
            // is missing.
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateMyLocation();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            // Zooms to fit the route's latitude and longitude spans, given in millionths of a
            // degree, then pans to the route's start.
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(),
                    routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());
        }

        @Override
        public void onGetTransitRouteResult(final MKTransitRouteResult res,
                final int error) {
            if (error != 0 || res == null) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
                return;
            }

            // Transit draws the whole first plan through a TransitOverlay, then pans to the
            // search's start point instead of a route start.
            MKTransitRoutePlan plan = res.getPlan(0);
            GeoPoint start = res.getStart().pt;
            routeOverlay = new RouteOverlay(HospitalLocationActivity.this,
                    mapView);
            transitOverlay = new TransitOverlay(HospitalLocationActivity.this,
                    mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(transitOverlay);
            updateMyLocation();
            transitOverlay.setData(plan);
            mapView.refresh();
            mapView.getController().zoomToSpan(transitOverlay.getLatSpanE6(),
                    transitOverlay.getLonSpanE6());
            mapView.getController().animateTo(start);
        }

        @Override
        public void onGetWalkingRouteResult(final MKWalkingRouteResult res,
                final int error) {
            if (error != 0 || res == null) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
                return;
            }
            // Follows the same drawing steps as the driving handler, applied to the first walking
            // route.
            MKRoute route = res.getPlan(0).getRoute(0);
            routeOverlay = new RouteOverlay(HospitalLocationActivity.this,
                    mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateMyLocation();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(),
                    routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());
        }

        @Override
        public void onGetAddrResult(final MKAddrInfo res, final int error) {
        }

        @Override
        public void onGetBusDetailResult(final MKBusLineResult result,
                final int error) {
            if (error != 0 || result == null) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
                return;
            }

            // A bus-line result carries one route; after the route is drawn, its name is shown as
            // a toast if it is present.
            MKRoute route = result.getBusRoute();
            String name = result.getBusName();
            routeOverlay = new RouteOverlay(HospitalLocationActivity.this,
                    mapView);
            mapView.getOverlays().clear();
            mapView.getOverlays().add(routeOverlay);
            updateMyLocation();
            HospitalLocationActivity.this.route = route;
            routeOverlay.setData(route);
            mapView.refresh();
            mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(),
                    routeOverlay.getLonSpanE6());
            mapView.getController().animateTo(route.getStart());
            if (name != null) {
                Toaster.show(HospitalLocationActivity.this, name);
            }
        }

        @Override
        public void onGetSuggestionResult(final MKSuggestionResult res,
                final int error) {
        }

        @Override
        public void onGetShareUrlResult(final MKShareUrlResult result, final int type,
                final int error) {
        }
    };

    private View.OnClickListener modeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // Re-enables all three mode buttons, then disables the clicked one, so the active mode
            // cannot be requested again until another mode is chosen.
            transitButton.setEnabled(true);
            drivingButton.setEnabled(true);
            walkingButton.setEnabled(true);
            v.setEnabled(false);

            MKPlanNode start = new MKPlanNode();
            MKPlanNode end = new MKPlanNode();
            // GeoPoint takes integer microdegrees, so degrees are multiplied by 1E6 and truncated:
            // a latitude of 30.5 becomes 30500000, and any digits past the sixth decimal are
            // dropped.
            start.pt = new GeoPoint(
                    (int) (myLatitude * 1E6),
                    (int) (myLongitude * 1E6));
            end.pt = new GeoPoint(
                    (int) (latitude * 1E6),
                    (int) (longitude * 1E6));
            int error = 0;
            if (search == null) {
                search = new MKSearch();
                search.init(AppContext.getInstance().mapManager,
                        searchListener);
            }

            // The clicked view picks the search. Transit passes city and the two points, while
            // driving and walking pass city before the start point and address before the end
            // point.
            if (transitButton.equals(v)) {
                error = search.transitSearch(city, start, end);
            } else if (drivingButton.equals(v)) {
                error = search.drivingSearch(city, start, address, end);
            } else if (walkingButton.equals(v)) {
                error = search.walkingSearch(city, start, address, end);
            }

            // The code treats -1 as a failed send. Any other value only means the request went
            // out, and the route itself arrives later in searchListener.
            if (-1 == error) {
                Toaster.show(getApplicationContext(), R.string.navi_failure);
            } else {
                Toaster.show(getApplicationContext(),
                        R.string.navi_request_sended);
            }
        }
    };

    private BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // A null fix is ignored, so the previous position stays in place.
            if (location == null) {
                return;
            }

            // The same fix goes to locationData for drawing and to myLatitude and myLongitude for
            // route searches.
            locationData.latitude = location.getLatitude();
            locationData.longitude = location.getLongitude();
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();

            // 保存半径
            if (location.hasRadius()) {
                // Accuracy and direction are overwritten only when the fix reports them; otherwise
                // the earlier values are kept.
                locationData.accuracy = location.getRadius();
            }

            // 保存方向
            if (location.hasDirection()) {
                locationData.direction = location.getDerect();
            }

            updateMyLocation();
        }

        @Override
        public void onReceivePoi(final BDLocation location) {
        }
    };

    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(final SensorEvent event) {
            // Readings marked unreliable are dropped so that they do not change the drawn heading.
            if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                return;
            }
            if (locationData != null) {
                // For the orientation sensor, values[DATA_X] is the azimuth in degrees, which
                // becomes the direction of the user marker.
                locationData.direction = event.values[SensorManager.DATA_X];
                updateMyLocation();
            }
        }

        @Override
        public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location);
        // On a fresh start the model comes from the "model" extra; a recreated activity restores
        // its fields from the saved bundle instead. In both cases locationModel must be non-null
        // before its fields are read below.
        if (savedInstanceState == null) {
            locationModel = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        name = locationModel.name;
        address = locationModel.city;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
        city = address;
        transitButton = (ImageButton) findViewById(R.id.map_poi_transit);
        drivingButton = (ImageButton) findViewById(R.id.map_poi_drive);
        walkingButton = (ImageButton) findViewById(R.id.map_poi_walk);
        mapView = (MapView) findViewById(R.id.map);
        HeaderView hv = new HeaderView(this);
        hv.setTitle(R.string.hospital_header_location);
        // 获取地图控制器
        mapController = mapView.getController();
        // 设置地图是否响应点击事件
        mapController.enableClick(true);
        // 设置缩放级别
        mapController.setZoom(16.0f);

        transitButton.setOnClickListener(modeClickListener);
        drivingButton.setOnClickListener(modeClickListener);
        walkingButton.setOnClickListener(modeClickListener);

        // 标记地图中心
        int x = (int) (latitude * 1E6);
        // The map center is built by multiplying by 1E6 and truncating, while the hospital marker
        // below uses NumberUtils.toE6 for the same coordinates.
        int y = (int) (longitude * 1E6);
        center = new GeoPoint(x, y);
        mapController.setCenter(center);
        // 标记医院位置
        GeoPoint hospital = new GeoPoint(NumberUtils.toE6(latitude),
                NumberUtils.toE6(longitude));
        Drawable markerHos = getResources().getDrawable(R.drawable.pop_ditu);
        OverlayItem detailOverlay = new OverlayItem(hospital, name, name);
        detailOverlay.setMarker(markerHos);
        OverlayHospital hosItems = new OverlayHospital(markerHos, mapView);
        hosItems.addItem(detailOverlay);
        mapView.getOverlays().add(hosItems);
        // The map is refreshed here because the overlay list has changed; each later overlay
        // change in this class is also followed by a refresh.
        mapView.refresh();
        // 初始化LocationClient类
        locationClient = new LocationClient(getApplicationContext());
        locationClient.setAK("YOUR_BAIDU_MAP_KEY");
        // 显示我的地图和当前位置
        myLocationOverlay = new MyLocationOverlay(mapView);

        // 设置Marker图标，并启用指南针功能
        Drawable markerIcon = getResources().getDrawable(R.drawable.pop_my);
        // This marker is drawn by myLocationOverlay, which is only placed on the map by the first
        // updateMyLocation call.
        myLocationOverlay.setMarker(markerIcon);
        myLocationOverlay.enableCompass();

        mapView.getController().enableClick(true);
        LocationClientOption option = new LocationClientOption();
        // 启用GPS定位
        option.setOpenGps(true);
        // 设置地址信息
        option.setAddrType("all");
        // 设置经纬度坐标类型
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔，int单位是ms
        option.setScanSpan(5000);
        // 禁用缓存
        option.disableCache(true);
        // 返回可选POI个数
        option.setPoiNumber(5);
        // 选择距离当前位置的距离0-1000m
        option.setPoiDistance(1000.0f);
        // 返回POI的名称
        option.setPoiExtraInfo(true);

        locationClient.setLocOption(option);

        locationClient.registerLocationListener(locationListener);

        // The client is started here and again in onResume, and stopped in onPause. The listener
        // is registered before the first start so that no fix is missed.
        locationClient.start();
        sensorManager = (SensorManager) getSystemService(
                Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without an orientation sensor, and onPause and
        // onResume then skip the compass.
        compassSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // The map view saves its own state next to the activity's state, and
        // onRestoreInstanceState hands that state back to it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mapView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // The map, the location client and the compass are paused together, mirroring onResume, so
        // no location or heading updates arrive while the screen is hidden.
        mapView.onPause();
        locationClient.stop();
        super.onPause();
        // Unregisters only when a compass exists, matching the condition under which onResume
        // registers it.
        if (compassSensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        locationClient.start();
        super.onResume();
        if (compassSensor != null) {
            // SENSOR_DELAY_GAME delivers frequent heading updates, and each one triggers
            // updateMyLocation and a map refresh.
            sensorManager.registerListener(sensorListener, compassSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map view before the activity itself is destroyed.
        mapView.destroy();
        super.onDestroy();
    }

    /**
     * Redraws the user marker from locationData. The route handlers clear all overlays, so the
     * check adds myLocationOverlay back only when it is missing, which avoids duplicates across
     * the frequent location and compass calls.
     */
    final void updateMyLocation() {
        myLocationOverlay.setData(locationData);
        if (!mapView.getOverlays().contains(myLocationOverlay)) {
            mapView.getOverlays().add(myLocationOverlay);
        }
        mapView.refresh();
        if (needCenter) {
            needCenter = false;
            // locationData holds degrees, so multiplying by 1E6 and truncating gives the
            // microdegree GeoPoint that the controller expects.
            GeoPoint mPoint = new GeoPoint(
                    (int) (locationData.latitude
                            * 1E6),
                    (int) (locationData.longitude
                            * 1E6));
            mapView.getController().animateTo(mPoint);
        }
    }
}
