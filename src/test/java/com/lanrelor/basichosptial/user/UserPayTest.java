/*
 * Drives the payment screens under Robolectric against the StubServer: a bill looked up by card
 * type, number and name, a deposit paid through a web page, and one day's fee list. A lookup needs
 * a signed-in user with a verified identity. Without one, the screen starts LoginActivity or
 * UpdateUserInfoActivity with a from extra of 1 and asks the server nothing. bill() is the shared
 * path to the bill screen that the deposit test builds on. AppContext's static sign-in state is
 * cleared after each test.
 */
package com.lanrelor.basichosptial.user;

import static com.lanrelor.basichosptial.user.UserTests.click;
import static com.lanrelor.basichosptial.user.UserTests.loadedList;
import static com.lanrelor.basichosptial.user.UserTests.next;
import static com.lanrelor.basichosptial.user.UserTests.row;
import static com.lanrelor.basichosptial.user.UserTests.signIn;
import static com.lanrelor.basichosptial.user.UserTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanrelor.basichosptial.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.patient.uitls.AesUtils;
import zj.health.stub.StubServer;

/**
 * The payment screen's jobs against the stub server and the bank page's stand-in: the in-patient
 * bill, a deposit, and today's fee list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPayTest {

    /**
     * Its orders and users tables are read and seeded directly by the tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestKit.server();
    }

    /**
     * Resets AppContext's static fields, since signIn leaves the user signed in for whatever test
     * runs next.
     */
    @After
    public void signOut() {
        AppContext.enabled = false;
        AppContext.token = null;
    }

    /**
     * Builds and starts a new payment screen on each call.
     */
    private UserPayActivity pay() {
        return Robolectric.buildActivity(UserPayActivity.class).setup().get();
    }

    /** The card type sheet's option, picked. */
    private static void pickCardType(UserPayActivity pay, int option) {
        // The card type row opens a dialog; picking an option must close it, as the second assert
        // checks.
        pay.findViewById(R.id.card_type).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(option).performClick();
        assertFalse(sheet.isShowing());
    }

    /** Signed in, the bill of in-patient 张伟 by his medical card. */
    private UserPayDetailActivity bill() {
        // Uses the seeded account whose medical card number is 20140001.
        signIn("13800000001", "123456");
        final UserPayActivity pay = pay();
        pickCardType(pay, R.id.yiliao);
        // After the pick, the row shows the chosen card type's label.
        assertEquals("医疗卡", ((TextView) pay.findViewById(R.id.card_type)).getText().toString());
        type(pay, R.id.card_no, "20140001");
        type(pay, R.id.card_name, "张伟");
        pay.findViewById(R.id.submit).performClick();
        // Waits for the lookup's reply, which starts the bill screen; peek leaves the intent in
        // place for next to take.
        TestKit.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay, UserPayDetailActivity.class);
    }

    @Test
    public void lookUpAnInPatientsBill() {
        UserPayDetailActivity detail = bill();
        // The bill shows the name, ward and bed, and three amounts: 8650.40 is 8000.00 plus
        // 650.40.
        assertTrue(TestKit.texts(detail).containsAll(Arrays.asList("张伟", "心内科一病区", "12床", "8650.40", "8000.00", "650.40")));
    }

    @Test
    public void theLookupWantsASignedInVerifiedUserAndAKnownCard() throws Exception {
        // Signed out, the submit goes to LoginActivity instead of the server.
        final UserPayActivity pay = pay();
        type(pay, R.id.card_no, "20140001");
        type(pay, R.id.card_name, "张伟");
        pay.findViewById(R.id.submit).performClick();
        Intent gate = shadowOf(pay).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra("from", 0));

        // A user with empty profile fields passes the login gate but is sent on to the profile
        // screen.
        server.table("users").put(new JSONObject().put("login_name", "13700000005").put("phone", "13700000005")
                .put("password", AesUtils.sha256Hex("abc123")).put("name", "").put("sex", "").put("id_card", "")
                .put("treate_card", "").put("hospital_user_id", ""));
        signIn("13700000005", "abc123");
        pay.findViewById(R.id.submit).performClick();
        gate = shadowOf(pay).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra("from", 0));

        // With a verified user and another card type, the lookup reaches the server and finds no
        // in-patient for that card, so only a toast shows and no screen starts.
        signIn("13800000001", "123456");
        pickCardType(pay, R.id.simin);
        pay.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> "未查询到住院信息，请核对卡号和姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payADepositOnTheBanksPage() throws Exception {
        final UserPayDetailActivity detail = bill();
        // Submitting 500 makes the server create an order for the in-patient, whose status stays 0
        // until the bank reports it paid.
        type(detail, R.id.pay_fee, "500");
        detail.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The payment page the web screen is started with.
        String page = intent.getStringExtra("url");
        JSONObject order = row(server.table("orders"), "patient_id", "ZY201400123");
        assertEquals("0", order.optString("status"));

        // The bank's page answers unpaid: its way back is the fail page, which closes the screen.
        UserPayWebActivity web = Robolectric.buildActivity(UserPayWebActivity.class, intent).setup().get();
        WebView view = (WebView) web.findViewById(R.id.pay_webview);
        // The web screen loads exactly the URL from its intent.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // Handing the page's own link to the WebViewClient plays the browser following it; for an
        // unpaid order this closes the screen.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, linkBack(page));
        assertTrue(web.isFinishing());

        // Once the bank reports it paid, the way back is the success page, which opens the user centre.
        assertTrue(server.markPaid(order.optString("order_no")));
        UserPayWebActivity paid = Robolectric.buildActivity(UserPayWebActivity.class, intent).setup().get();
        view = (WebView) paid.findViewById(R.id.pay_webview);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, linkBack(page));
        assertEquals(UserCenterActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    /** The payment page's link back to the app, as the browser would follow it. */
    private static String linkBack(String page) throws IOException {
        // Fetches the page over a real HTTP connection to the server.
        InputStream in = new URL(page).openStream();
        String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        in.close();
        // Takes the first double-quoted href on the page; the assert fails the test if there is
        // none.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        return link.group(1);
    }

    @Test
    public void todaysFeeListAndOneItem() {
        signIn("13800000001", "123456");
        UserPayActivity pay = pay();
        // The cx button must reveal the fee query form.
        pay.findViewById(R.id.cx).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.cx_layout).getVisibility());
        type(pay, R.id.patient_id, "ZY201400123");
        type(pay, R.id.patient_name, "张伟");
        LocalDate today = LocalDate.now();
        ((WheelDatePicker) pay.findViewById(R.id.datePicker)).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        UserPayHistoryActivity history = click(pay, R.id.cx_submit, UserPayHistoryActivity.class);
        // The list must have loaded at least one row before the first one is clicked.
        shadowOf(loadedList(history, R.id.container)).performItemClick(0);
        assertTrue(TestKit.texts(history).containsAll(Arrays.asList("床位费（三人间）", "心电监护")));

        UserPayHistoryDetailActivity item = next(history, UserPayHistoryDetailActivity.class);
        // The item shows the patient, the card number, a birth date, an amount and today's date as
        // the query day.
        assertTrue(TestKit.texts(item).containsAll(Arrays.asList("张伟", "20140001", "1985-03-15", "199.5",
                today.toString())));
    }
}
