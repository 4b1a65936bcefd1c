/*
 * Opens the more screen from home and checks the version line, the feedback form and the two web
 * pages it links to. setUp gives AppContext.clientId a known value and tearDown clears it, because
 * both the version text and the stored feedback include it. open taps one view, checks which
 * activity that tap started and builds it from the same intent, so each step fails early on a
 * wrong target.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppContext;
import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.stub.StubServer;

/** Home → more: the version line, feedback, and the terms and help pages. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestKit.server();
        // A static field, so it outlives the test unless tearDown resets it.
        AppContext.clientId = "client-42";
    }

    @After
    public void tearDown() {
        AppContext.clientId = null;
    }

    /** Taps the view and starts the screen it opened, which must be the given one. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // Takes the intent the tap just started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private MoreMainActivity more() {
        return open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.more, MoreMainActivity.class);
    }

    @Test
    public void moreShowsTheVersionAndDoesNothingUnderFlavor104() throws Exception {
        MoreMainActivity more = more();
        assertEquals("当前版本：client-42", ((TextView) more.findViewById(R.id.version)).getText().toString());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // flavor is private, so reflection sets it on a fresh home screen; with 104, the more tap
        // starts no screen at all.
        Field flavor = HomeActivity.class.getDeclaredField("flavor");
        flavor.setAccessible(true);
        flavor.set(home, "104");
        home.findViewById(R.id.more).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsBothFieldsAndAGoodContactThenIsStored() throws Exception {
        FeedBackActivity feedback = open(more(), R.id.more_item_feedback, FeedBackActivity.class);
        View submit = feedback.findViewById(R.id.feedback_submit);
        EditText content = (EditText) feedback.findViewById(R.id.feedback_content);
        EditText contact = (EditText) feedback.findViewById(R.id.feedback_userinfo);
        // Submit stays disabled until both fields hold text; the contact's format is checked only
        // on submit.
        assertFalse(submit.isEnabled());
        content.setText("挂号页面希望增加夜间门诊");
        assertFalse(submit.isEnabled());
        contact.setText("abc");
        assertTrue(submit.isEnabled());

        submit.performClick();
        // abc is not accepted as a contact, so the toast shows and the feedback table stays empty.
        assertEquals(feedback.getString(R.string.feedback_bad_contact), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("feedback").length());

        contact.setText("13800000001");
        submit.performClick();
        final JSONArray stored = server.table("feedback");
        TestKit.waitFor(() -> stored.length() == 1);
        JSONObject row = stored.getJSONObject(0);
        assertEquals("13800000001", row.getString("contact_way"));
        // The stored content is the typed text, then feed_device formatted with 738, then the
        // clientId set in setUp.
        assertEquals("挂号页面希望增加夜间门诊" + feedback.getString(R.string.feed_device, 738L) + "client-42",
                row.getString("content"));
        final Activity screen = feedback;
        // The form closes itself once the server has stored the row.
        TestKit.waitFor(screen::isFinishing);
    }

    @Test
    public void termsAndHelpOpenTheirPages() {
        MoreMainActivity more = more();
        int[] rows = {R.id.more_item_service, R.id.more_item_help};
        int[] titles = {R.string.disclaimer_title, R.string.web_help_title};
        // rows, titles and urls are parallel arrays: index 0 is the terms page and index 1 the
        // help page.
        String[] urls = {"http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=738",
                "http://info.portal.example/abc/sysm.htm?action=sysm"};
        for (int i = 0; i < rows.length; i++) {
            WebClientActivity page = open(more, rows[i], WebClientActivity.class);
            WebView web = (WebView) page.findViewById(R.id.loadView);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            assertTrue(TestKit.texts(page).contains(page.getString(titles[i])));
            // the page shows once it has loaded
            assertEquals(View.GONE, web.getVisibility());
            // Progress 100 marks the load as complete, which swaps the loading view for the page.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
        }
    }
}
