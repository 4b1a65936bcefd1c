/*
 * Drives the department list screen against the stub server and checks its list against the
 * server's faculties table. serverNames and shown reduce both sides to ordered name lists, so the
 * paging tests can compare them whole. shown skips any row that is not a department model, so a
 * non-department row never counts as a name. Each test edits the table or the refusals before the
 * screen is built, because the screen asks for its first page while it sets up.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.stub.StubServer;

/** Home → depart: the hospital's departments from the server, page by page (DepartClassFragment type 3). */
@RunWith(RobolectricTestRunner.class)
public class DepartmentListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestKit.server();
    }

    /**
     * Names of the faculties rows whose hospital_id is 738, in table order; the paging tests
     * expect the list to show exactly these, in the same order.
     */
    private List<String> serverNames() throws Exception {
        List<String> names = new ArrayList<String>();
        JSONArray rows = server.table("faculties");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getLong("hospital_id") == 738) {
                names.add(row.getString("name"));
            }
        }
        return names;
    }

    /**
     * Counts only ListItemDepartModel rows, so list.getCount() can be larger than this size while
     * some other row is in the list.
     */
    private static List<String> shown(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ListItemDepartModel) {
                names.add(((ListItemDepartModel) item).name);
            }
        }
        return names;
    }

    /** 17 more of this hospital's departments, so there are two pages of them. */
    private void addDepartments() throws Exception {
        // Ids 100 to 116, named 科室0 to 科室16; the first page stops at 20 rows, so these rows push
        // the list onto a second page.
        for (int i = 0; i < 17; i++) {
            server.table("faculties").put(new JSONObject().put("id", 100 + i).put("hospital_id", 738).put("name", "科室" + i));
        }
    }

    private static void scrollToEnd(ListView list) throws InterruptedException {
        // Selecting the last row reaches the end of the list, which asks for the next page; the
        // waits and the pause give that request and its answer time to land.
        list.setSelection(list.getCount() - 1);
        TestKit.waitFor(() -> true);
        Thread.sleep(300);
        TestKit.waitFor(() -> true);
    }

    @Test
    public void noDepartmentsShowsTheEmptyText() {
        // Empties the table in place, since the screen reads the same table the stub serves.
        JSONArray rows = server.table("faculties");
        while (rows.length() > 0) {
            rows.remove(0);
        }
        DepartmentListActivity screen = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        final TextView empty = (TextView) screen.findViewById(android.R.id.empty);
        TestKit.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.emptyview_nomsg), empty.getText().toString());
    }

    @Test
    public void aServerErrorShowsItsMessageAndStopsTheSpinner() {
        server.refuse("api.hospital.faculty.list", "科室信息维护中");
        DepartmentListActivity screen = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        final View progress = screen.findViewById(R.id.progressbar);
        TestKit.waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("科室信息维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() throws Exception {
        addDepartments();
        DepartmentListActivity screen = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        // The first page holds 20 rows; up to three scrolls follow, ending as soon as 25 names
        // show, so a list that never grows fails on the comparison instead of looping.
        TestKit.waitFor(() -> shown(list).size() == 20);
        for (int i = 0; i < 3 && shown(list).size() < 25; i++) {
            scrollToEnd(list);
        }
        assertEquals(serverNames(), shown(list));
        // Equal counts mean no non-department row is left at the end once the last page is in.
        assertEquals(shown(list).size(), list.getCount());
    }

    @Test
    public void aPageThatFailedLoadsWhenScrolledToAgain() throws Exception {
        addDepartments();
        DepartmentListActivity screen = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        TestKit.waitFor(() -> shown(list).size() == 20);
        // Only the next-page request is refused; the 20 rows already shown stay.
        server.refuse("api.hospital.faculty.list", "网络不稳定");
        scrollToEnd(list);
        TestKit.waitFor(() -> "网络不稳定".equals(ShadowToast.getTextOfLatestToast()));
        // Back at the top, so nothing is asked again while the server still refuses.
        list.setSelection(0);
        Thread.sleep(300);
        TestKit.waitFor(() -> true);
        // reset lifts the refusal, and the 17 extra rows are put in again before the failed page
        // is scrolled to once more.
        server.reset();
        addDepartments();
        for (int i = 0; i < 3 && shown(list).size() < 25; i++) {
            scrollToEnd(list);
        }
        assertEquals(serverNames(), shown(list));
    }
}
