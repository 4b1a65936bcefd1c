/*
 * Walks the signed-in user from the home screen through register to the call-number screen, then
 * checks the queue views against the stub server's call data. The first tab searches by card
 * number and shows one row with the number now called and how many people wait ahead. The other
 * tabs hide that search. A department opens a detail list of its rooms, whose later rows arrive
 * only as the list is scrolled. Each test signs in during setup and signs out afterwards, because
 * the signed-in state is static and would otherwise carry into the next test.
 */
package com.lanrelor.basichosptial.call;

import static com.lanrelor.basichosptial.register.RegisterTests.click;
import static com.lanrelor.basichosptial.register.RegisterTests.clickRow;
import static com.lanrelor.basichosptial.register.RegisterTests.loadedList;
import static com.lanrelor.basichosptial.register.RegisterTests.next;
import static com.lanrelor.basichosptial.register.RegisterTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.register.RegisterTests;

import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;

/** Home → register → call: where the queues stand, by card number or by department. */
@RunWith(RobolectricTestRunner.class)
public class CallNumberTest {

    @Before
    public void setUp() throws Exception {
        // Called before signing in so that the login and every later screen talk to the stub
        // server.
        TestKit.server();
        // Signing out first clears any static signed-in state left by an earlier test class that
        // did not clean up.
        RegisterTests.signOut();
        RegisterTests.signIn();
    }

    @After
    public void tearDown() throws Exception {
        RegisterTests.signOut();
    }

    /**
     * Opens each screen on the intent the previous one started, so the call screen gets whatever
     * extras the register note screen passed.
     */
    private CallNumberListMainActivity callScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RegisterNoteActivity note = click(home, R.id.register, RegisterNoteActivity.class);
        return click(note, R.id.call, CallNumberListMainActivity.class);
    }

    @Test
    public void myCardShowsTheNumberNowCalledAndHowManyAreAhead() {
        CallNumberListMainActivity screen = callScreen();
        // 20140001 is the card of the user signed in by setUp, so the search returns that user's
        // own queue.
        type(screen, R.id.search_edit, "20140001");
        screen.findViewById(R.id.search_button).performClick();
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        // The result arrives asynchronously, so the test polls until the adapter exists and holds
        // exactly the one matching row.
        TestKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("6", ((TextView) row.findViewById(R.id.call_number)).getText().toString());
        String info = ((TextView) row.findViewById(R.id.call_depart)).getText().toString();
        // The message is passed to assertTrue so that a failure prints the whole department line
        // that was actually shown.
        assertTrue(info, info.contains("心内科专家门诊") && info.contains("专家1诊室") && info.contains("前面还有3人"));
    }

    @Test
    public void theCardSearchIsOnTheFirstTabOnlyAndStillSearchesAfterTheOthers() {
        CallNumberListMainActivity screen = callScreen();
        for (int tab : new int[] {R.id.call_type_2, R.id.call_type_3}) {
            screen.findViewById(tab).performClick();
            loadedList(screen, R.id.container);
            // Neither the department tab nor the third tab may show the search label anywhere in
            // its view tree.
            assertFalse(TestKit.texts(screen).contains(screen.getString(R.string.search)));
        }
        screen.findViewById(R.id.call_type_1).performClick();
        // Switching back rebuilds the first tab's views, so the edit field has to be found again
        // before typing.
        TestKit.waitFor(() -> screen.findViewById(R.id.search_edit) != null);
        type(screen, R.id.search_edit, "20140001");
        screen.findViewById(R.id.search_button).performClick();
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        TestKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    @Test
    public void aDepartmentShowsTheNumbersOfItsRoomsPageByPage() throws Exception {
        JSONArray queues = TestKit.server().table("call_queues");
        // Adds 25 rooms, numbered 3 to 27, to 儿科; together with the two rooms already on the
        // server, that makes 27.
        for (int i = 3; i <= 27; i++) {
            queues.put(new JSONObject().put("dept_code", "0301")
                    .put("dept_name", "儿科").put("consulting_room", "儿科" + i + "诊室").put("now_no", i));
        }
        CallNumberListMainActivity screen = callScreen();
        screen.findViewById(R.id.call_type_2).performClick();
        ListView depts = loadedList(screen, R.id.container);
        // The department tab's own container must become visible when that tab is selected.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.call_type_2_view).getVisibility());
        clickRow(depts, ListItemRegisterDepartModel.class, "儿科", m -> m.deptName);
        CallNumberDetailListActivity detail = next(screen, CallNumberDetailListActivity.class);

        ListView rooms = loadedList(detail, R.id.container);
        List<String> shown = TestKit.texts(detail);
        // The first page already shows rooms 1 and 2 of 儿科, with the "——" joined department and
        // room label, and the numbers 8 and 27.
        assertTrue(shown.toString(), shown.contains("8") && shown.contains("儿科——儿科1诊室")
                && shown.contains("27") && shown.contains("儿科——儿科2诊室"));
        // Each poll selects the last row, which triggers the next page. The wait ends only when
        // all 27 rooms are in the adapter, so the test fails if paging stops early.
        TestKit.waitFor(() -> {
            rooms.setSelection(rooms.getCount() - 1);
            return rooms.getAdapter().getCount() == 27;
        });
    }
}
