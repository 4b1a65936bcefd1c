/*
 * Walks from the home screen's depart button to a department's doctors, one doctor's card and the
 * doctor search, checking the texts each screen shows. Each screen is built from the intent the
 * previous one started, through start and follow, so a test fails at once if a tap opens a
 * different activity. openDepartments lands on the department list before each test, and both
 * tests start from there.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListFragment;

/**
 * Home's depart button: a department's doctors, a doctor's card, and the search by name.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {

    private DepartmentListActivity departs;

    @Before
    public void openDepartments() {
        TestKit.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.depart).performClick();
        departs = follow(home, DepartmentListActivity.class);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Returns the built activity itself rather than its controller.
        return start(from, screen).get();
    }

    /** The screen that from started, built from its intent as the system would. */
    public static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        // Takes the last started intent, so each call must come right after exactly one tap that
        // starts a screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static ListView list(FragmentActivity screen) {
        // The cast throws on a screen that holds some other fragment in activity_container.
        return ((ItemListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container))
                .getListView();
    }

    public static void search(Activity screen, String keyword) {
        EditText edit = (EditText) screen.findViewById(R.id.search_edit);
        // Fires the keyboard's search action on the field, as pressing search would; no button is
        // tapped.
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aDepartmentListsItsDoctorsAndADoctorOpensTheirCard() {
        TestKit.waitFor(() -> TestKit.texts(departs).contains("心血管内科"));
        // Taps position 0 once the list holds 心血管内科; the doctor list then shows that department's
        // name as well.
        list(departs).performItemClick(null, 0, 0);
        DoctorListActivity doctors = follow(departs, DoctorListActivity.class);
        TestKit.waitFor(() -> TestKit.texts(doctors).contains("陈静"));
        assertTrue(TestKit.texts(doctors).containsAll(java.util.Arrays.asList("心血管内科", "王建华")));
        // Only doctors of the tapped department may show.
        assertFalse(TestKit.texts(doctors).contains("刘洋"));

        list(doctors).performItemClick(null, 0, 0);
        DoctorDetailActivity card = follow(doctors, DoctorDetailActivity.class);
        TestKit.waitFor(() -> TestKit.texts(card).contains("王建华"));
        assertTrue(TestKit.texts(card).containsAll(java.util.Arrays.asList("主任医师", "周一、周三、周五上午", "15元")));
    }

    @Test
    public void aSearchByNameListsTheMatchingDoctorsAndANewSearchReplacesThem() {
        // Searching from the department list opens a separate search screen; the second search
        // runs on that screen itself and must replace its rows rather than add to them.
        search(departs, "王");
        DoctorSearchActivity found = follow(departs, DoctorSearchActivity.class);
        TestKit.waitFor(() -> TestKit.texts(found).contains("王建华"));
        assertFalse(TestKit.texts(found).contains("陈静"));

        search(found, "陈");
        TestKit.waitFor(() -> TestKit.texts(found).contains("陈静"));
        assertFalse(TestKit.texts(found).contains("王建华"));
    }
}
