/*
 * Opens the report search from home and checks examination and lab test reports that the stub
 * server returns for a patient's name and card number. Each flow types name and card, submits,
 * picks a row from the loaded report list and waits for the detail screen to fill. Setup only
 * signs out, so these flows run without a signed-in user. One test also checks that the search
 * form remembers the last query and enables submit only when both fields are filled.
 */
package com.lanrelor.basichosptial.report;

import static com.lanrelor.basichosptial.register.RegisterTests.click;
import static com.lanrelor.basichosptial.register.RegisterTests.clickRow;
import static com.lanrelor.basichosptial.register.RegisterTests.loadedList;
import static com.lanrelor.basichosptial.register.RegisterTests.next;
import static com.lanrelor.basichosptial.register.RegisterTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.register.RegisterTests;
import com.pelvofen.widget.LinearListView;

import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;

/** Home → report: examination and lab test reports of a patient, found by name and card number. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() throws Exception {
        TestKit.server();
        // Only signing out, so any static signed-in state from an earlier test is cleared before
        // the report flow runs.
        RegisterTests.signOut();
    }

    private ReportSearchActivity search() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return click(home, R.id.report, ReportSearchActivity.class);
    }

    /**
     * Fills both fields, since submit stays disabled until name and card are entered.
     */
    private ReportListActivity searchFor(ReportSearchActivity search, String name, String card) {
        type(search, R.id.report_name, name);
        type(search, R.id.input, card);
        return click(search, R.id.submit, ReportListActivity.class);
    }

    @Test
    public void anExaminationReportShowsItsFindings() {
        ReportListActivity list = searchFor(search(), "张伟", "20140001");
        clickRow(loadedList(list, R.id.list_container), ListItemJCModel.class, "腹部彩超（肝胆胰脾）", m -> m.itemName);
        ReportJCDetailActivity detail = next(list, ReportJCDetailActivity.class);

        // The detail list is both shown and filled asynchronously. Waiting for exactly four rows
        // keeps the index-based checks below stable.
        TestKit.waitFor(() -> detail.findViewById(R.id.listview).getVisibility() == View.VISIBLE
                && ((ListView) detail.findViewById(R.id.listview)).getCount() == 4);
        ListView rows = (ListView) detail.findViewById(R.id.listview);
        // Row 0 carries the impression label with its findings text.
        View impression = rows.getAdapter().getView(0, null, rows);
        assertEquals(detail.getString(R.string.report_impression), ((TextView) impression.findViewById(R.id.item_key)).getText().toString());
        assertEquals("轻度脂肪肝。", ((TextView) impression.findViewById(R.id.item_value)).getText().toString());
        // Row 3 is the report's review state.
        View state = rows.getAdapter().getView(3, null, rows);
        assertEquals("已审核", ((TextView) state.findViewById(R.id.item_value)).getText().toString());

        // The next search starts with what was searched last.
        ReportSearchActivity again = search();
        assertEquals("张伟", ((EditText) again.findViewById(R.id.report_name)).getText().toString());
        assertEquals("20140001", ((EditText) again.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void aLabTestListsEachItemWithItsRangeAndMark() {
        ReportSearchActivity search = search();
        // Selects lab tests before searching, so the list holds lab test items and not
        // examinations.
        search.findViewById(R.id.jy).performClick();
        ReportListActivity list = searchFor(search, "张伟", "20140001");
        clickRow(loadedList(list, R.id.list_container), ListItemJYModel.class, "血常规", m -> m.subject);
        ReportJYDetailActivity detail = next(list, ReportJYDetailActivity.class);

        final LinearListView items = (LinearListView) detail.findViewById(R.id.list_item);
        // LinearListView adds child views instead of recycling them, so the first item is read
        // directly once children exist.
        TestKit.waitFor(() -> items.getChildCount() > 0);
        View first = items.getChildAt(0);
        assertEquals("白细胞计数", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("10.8", ((TextView) first.findViewById(R.id.result)).getText().toString());
        // Range and units are wrapped in format strings, so the expected text is built from the
        // same resources.
        assertEquals(detail.getString(R.string.report_reference_format, "3.5-9.5"), ((TextView) first.findViewById(R.id.reference)).getText().toString());
        assertEquals(detail.getString(R.string.report_units_format, "10^9/L"), ((TextView) first.findViewById(R.id.units)).getText().toString());
        // Only the presence of a status mark is checked for this out-of-range result, not which
        // image it is.
        assertNotNull(((ImageView) first.findViewById(R.id.status)).getDrawable());
        List<String> shown = TestKit.texts(detail);
        assertTrue(shown.contains("静脉血"));
    }

    @Test
    public void searchWaitsForNameAndCardAndAnUnknownPatientShowsTheEmptyText() {
        ReportSearchActivity search = search();
        View submit = search.findViewById(R.id.submit);
        // Submit starts disabled and stays so with only the name entered.
        assertFalse(submit.isEnabled());
        type(search, R.id.report_name, "王五");
        assertFalse(submit.isEnabled());
        type(search, R.id.input, "99999999");
        assertTrue(submit.isEnabled());

        ReportListActivity list = click(search, R.id.submit, ReportListActivity.class);
        final TextView empty = (TextView) list.findViewById(android.R.id.empty);
        // A card the server does not know yields no rows, and the list's empty view must appear
        // with the no-message text.
        TestKit.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.emptyview_nomsg), empty.getText().toString());
    }
}
