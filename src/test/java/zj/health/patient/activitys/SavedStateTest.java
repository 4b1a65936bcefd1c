/*
 * Recreates screens and checks that their saved fields bring back the same content. Before each
 * recreate the test replaces the intent with an empty one, so anything shown afterwards must come
 * from the saved state rather than the launch extras. The web page case checks one field and the
 * header title; the doctor case walks Home → departments → doctor list → doctor detail, and then
 * the search screen, comparing each screen's visible texts before and after through shownAgain.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorsTest;

/** A screen's saved fields survive recreation through its $$Icicle class (the Icepick replacement). */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void webPageKeepsItsTypeWhenRecreated() {
        // Type 1 is the value that makes the page show the help title checked below.
        ActivityController<WebClientActivity> controller = Robolectric.buildActivity(WebClientActivity.class,
                new Intent().putExtra("type", 1)).setup();
        // the recreated screen no longer gets the type from its intent: only the saved state holds it
        controller.get().setIntent(new Intent());
        // recreate saves the state, destroys the activity and builds a new one from the saved
        // bundle.
        controller.recreate();
        WebClientActivity page = controller.get();
        // The type field is read directly, so the restored value itself is checked, not just the
        // title it leads to.
        assertEquals(1, page.type);
        assertEquals(page.getString(R.string.web_help_title), ((TextView) page.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void doctorScreensFromHomeShowTheSameWhenRecreated() {
        // The department and doctor lists come from the stub server's data.
        TestKit.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.depart).performClick();
        DepartmentListActivity departs = DoctorsTest.start(home, DepartmentListActivity.class).get();
        TestKit.waitFor(() -> TestKit.texts(departs).contains("心血管内科"));
        // Tapping the first department opens its doctor list, and tapping that list's first row
        // opens a doctor's detail.
        DoctorsTest.list(departs).performItemClick(null, 0, 0);
        DoctorListActivity doctors = shownAgain(DoctorsTest.start(departs, DoctorListActivity.class), "陈静");
        DoctorsTest.list(doctors).performItemClick(null, 0, 0);
        shownAgain(DoctorsTest.start(doctors, DoctorDetailActivity.class), "王建华");

        DoctorsTest.search(departs, "王");
        DoctorSearchActivity found = shownAgain(DoctorsTest.start(departs, DoctorSearchActivity.class), "王建华");
        // A second search made in the recreated search screen replaces the results: the new match
        // appears and the earlier one is gone, so the restored screen still runs fresh queries.
        DoctorsTest.search(found, "陈");
        TestKit.waitFor(() -> TestKit.texts(found).contains("陈静"));
        assertFalse(TestKit.texts(found).contains("王建华"));
    }

    /** Once the screen shows the text, recreates it without its intent: it shows the same again. */
    private static <T extends Activity> T shownAgain(ActivityController<T> controller, String text) {
        // The list loads on a worker thread, so the text is waited for before the visible texts
        // are captured.
        TestKit.waitFor(() -> TestKit.texts(controller.get()).contains(text));
        List<String> shown = TestKit.texts(controller.get());
        controller.get().setIntent(new Intent());
        controller.recreate();
        TestKit.waitFor(() -> TestKit.texts(controller.get()).contains(text));
        // The whole list of visible texts must match, in order, so a missing, extra or reordered
        // row after recreation fails.
        assertEquals(shown, TestKit.texts(controller.get()));
        return controller.get();
    }
}
