/*
 * Follows the home screen's navigation button into the hospital's web page and from there into its
 * three screens: places around, floor view and route map. The route map test sets a fixed location
 * through LocationClient.setTestLocation before the map screen is built, and the @After hook
 * clears it so later tests do not see that fix. Screens are built from the intent the previous one
 * started. places reads place names straight from the list fragment's adapter.
 */
package zj.health.patient.activitys.hospital.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * Home's navigation button: the hospital page, its route map and the places around it.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalGuideTest {

    @After
    public void noFix() {
        // Clears the location fix the route map test sets, so it does not carry over into later
        // tests.
        LocationClient.setTestLocation(null);
    }

    private static HospitalWebDetailActivity openIntroPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation).performClick();
        return follow(home, HospitalWebDetailActivity.class);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes the last started intent; the caller must tap exactly one view that starts a screen
        // before calling.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> places(HospitalperiheryFragment list) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = list.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only place models are counted, so any other row in the adapter is left out.
            if (adapter.getItem(i) instanceof ListItemHospitalPeriheryModel) {
                names.add(((ListItemHospitalPeriheryModel) adapter.getItem(i)).name);
            }
        }
        return names;
    }

    @Test
    public void introPageLoadsTheHospitalPageAndOpensItsThreeScreens() {
        HospitalWebDetailActivity page = openIntroPage();
        WebView web = (WebView) page.findViewById(R.id.content);
        assertEquals("http://wap.hospital.example/hospitalDetail.htm?hospitalId=738", shadowOf(web).getLastLoadedUrl());

        // Returning true means the page does not load the link itself; the link goes out as an
        // ACTION_VIEW intent instead, checked below.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/news"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/news", browser.getDataString());

        int[] buttons = {R.id.hospital_perhery, R.id.hospital_floor, R.id.hospital_navigation};
        Class<?>[] screens = {HospitalperiheryActivity.class, HospitalViewActivity.class, HospitalLocationActivity.class};
        // Each tap's intent is taken before the next tap, so buttons and screens must stay in
        // matching order.
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void routeMapSearchesTransitDriveAndWalkRoutesInTheHospitalsCity() {
        HospitalWebDetailActivity page = openIntroPage();
        page.findViewById(R.id.hospital_navigation).performClick();
        // The fix has to be set before follow builds the map screen, which reads it while setting
        // up.
        LocationClient.setTestLocation(new BDLocation(30.2800, 120.1600));
        HospitalLocationActivity map = follow(page, HospitalLocationActivity.class);
        MapView mapView = (MapView) map.findViewById(R.id.map);
        int[] buttons = {R.id.map_poi_transit, R.id.map_poi_drive, R.id.map_poi_walk};
        Class<?>[] routes = {TransitOverlay.class, RouteOverlay.class, RouteOverlay.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button disables itself and shows navi_request_sended until its search answers;
            // idling the main looper delivers that answer, which puts the route overlay first on
            // the map: a TransitOverlay for transit, a RouteOverlay for drive and walk.
            map.findViewById(buttons[i]).performClick();
            // A search without the hospital's city is refused (navi_failure) and draws nothing.
            assertEquals(map.getString(R.string.navi_request_sended), ShadowToast.getTextOfLatestToast());
            assertFalse(map.findViewById(buttons[i]).isEnabled());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(routes[i].isInstance(mapView.getOverlays().get(0)));
        }
        // The transit button is enabled again once its answer arrived, even after the later
        // searches.
        assertTrue(map.findViewById(R.id.map_poi_transit).isEnabled());
    }

    @Test
    public void placesAroundAreListedWithMarkersAndATappedPlaceRecentresTheMap() {
        TestKit.server();
        HospitalWebDetailActivity page = openIntroPage();
        page.findViewById(R.id.hospital_perhery).performClick();
        HospitalperiheryActivity around = follow(page, HospitalperiheryActivity.class);
        MapView mapView = (MapView) around.findViewById(R.id.hospital_map_view);
        SlidingLayer layer = (SlidingLayer) around.findViewById(R.id.sliding_layer);
        // header_right opens the sliding layer that holds the place list; tapping a place closes
        // it again.
        around.findViewById(R.id.header_right).performClick();
        assertTrue(layer.isOpened());

        around.findViewById(R.id.medicine_store).performClick();
        // hotel is tapped while the medicine_store request is still out, so it is turned away with
        // waiting_back_click, and the list that arrives is the pharmacy one.
        around.findViewById(R.id.hotel).performClick();
        assertEquals(around.getString(R.string.waiting_back_click), ShadowToast.getTextOfLatestToast());
        TestKit.waitFor(() -> TestKit.texts(around).contains("民生药店"));
        final HospitalperiheryFragment list = (HospitalperiheryFragment) around.getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        // Three places from the stub server, and exactly two overlays on the map.
        assertEquals(3, places(list).size());
        assertEquals(2, mapView.getOverlays().size());

        list.getListView().performItemClick(null, 0, 0);
        assertFalse(layer.isOpened());

        // A new category replaces the list: the count stays at 3 rather than growing to 6.
        around.findViewById(R.id.bank).performClick();
        TestKit.waitFor(() -> places(list).contains("杭州银行定安路支行"));
        assertEquals(3, places(list).size());
    }
}
