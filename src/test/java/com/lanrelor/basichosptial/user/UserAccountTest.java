/*
 * Drives the user-centre screens under Robolectric against the StubServer from TestKit.server(),
 * and judges each account flow by its effects on AppContext's static sign-in fields, on the
 * server's tables and on the toasts shown. Each test builds activities, fills their boxes with
 * UserTests.type and clicks views. It then follows the intent a screen started through click or
 * next, and waits for server replies with TestKit.waitFor. AppContext.enabled and AppContext.token
 * are static, so signOut clears them after every test, and tests call it between sign-ins to act
 * as a restart of the app.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanrelor.basichosptial.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.patient.uitls.AesUtils;
import zj.health.stub.StubServer;

/**
 * The user centre's jobs against the stub server: sign in, forgotten password, register, sign out,
 * profile, password change and the two histories.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    /**
     * Read and seeded directly by the tests: its users and records tables, and the SMS codes it
     * has sent.
     */
    private StubServer server;

    /**
     * Runs before every test, so each test works on whatever server TestKit.server() returns at
     * that point.
     */
    @Before
    public void setUp() throws Exception {
        server = TestKit.server();
    }

    /**
     * Also called mid-test to act as a new start of the app: it clears only the two static fields,
     * so whatever the login screen stored for the next start stays in place.
     */
    @After
    public void signOut() {
        AppContext.enabled = false;
        AppContext.token = null;
    }

    /**
     * Builds and fully starts a new user centre on each call, so its views reflect the sign-in
     * state at the moment of the call.
     */
    private UserCenterActivity center() {
        return Robolectric.buildActivity(UserCenterActivity.class).setup().get();
    }

    /**
     * Fills both boxes without submitting and leaves the tickboxes as the screen's setup set them,
     * so callers tick or submit as the case needs.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, phone);
        type(login, R.id.login_pass, password);
        return login;
    }

    @Test
    public void signInStoresTheUserAndAutoLoginSignsInOnTheNextStart() {
        // Reaching the login screen through the centre's login row also checks that this row
        // starts LoginActivity.
        final LoginActivity login = click(center(), R.id.login, LoginActivity.class);
        type(login, R.id.login_name, "13800000001");
        type(login, R.id.login_pass, "123456");
        // Ticking auto-login before submitting is what lets the later, freshly built LoginActivity
        // sign in with no click.
        login.findViewById(R.id.auto_login).performClick();
        login.findViewById(R.id.submit).performClick();
        // The login screen finishes only after the server's reply has been handled, so this waits
        // out the whole sign-in round trip.
        TestKit.waitFor(() -> login.isFinishing());
        assertTrue(AppContext.enabled);
        AppConfig config = AppConfig.getInstance(login);
        // Read back through getDecryptedProperty, so this checks that the profile was stored in
        // AppConfig and not only shown.
        assertEquals("张伟", config.getDecryptedProperty("real_name"));
        assertEquals("330106198503150018", config.getDecryptedProperty("id_card"));
        assertTrue(config.hasVerifiedIdentity());

        // The next start of the app: signed out, and the login screen signs in by itself.
        AppContext.enabled = false;
        AppContext.token = null;
        // Nothing is typed here: the password box must be filled from what was stored, and the
        // screen must finish on its own.
        final LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("123456", ((EditText) again.findViewById(R.id.login_pass)).getText().toString());
        TestKit.waitFor(() -> again.isFinishing());
        assertTrue(AppContext.enabled);
    }

    @Test
    public void signInWithNeitherBoxTickedForgetsTheRememberedPassword() {
        final LoginActivity login = login("13800000001", "123456");
        // Ticks remember-password only, so the next start fills in the password but does not sign
        // in by itself.
        login.findViewById(R.id.remember_pass).performClick();
        login.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> login.isFinishing());
        signOut();

        // The next start fills in the remembered password; the user unticks 记住密码 and signs in.
        final LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("123456", ((EditText) again.findViewById(R.id.login_pass)).getText().toString());
        // This click toggles remember-password off again, so this sign-in goes through with
        // neither box ticked.
        again.findViewById(R.id.remember_pass).performClick();
        again.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> again.isFinishing());
        signOut();

        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Half a second of main-looper time gives any automatic sign-in the chance to run, so the
        // asserts below can show that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // An empty box shows the stored password was dropped.
        assertEquals("", ((EditText) third.findViewById(R.id.login_pass)).getText().toString());
        assertFalse(third.isFinishing());
        assertFalse(AppContext.enabled);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // 000000 is not the seeded account's password, so the server refuses it.
        LoginActivity login = login("13800000001", "000000");
        login.findViewById(R.id.submit).performClick();
        // The toast must match the server's wording exactly, which shows its message reaches the
        // user unchanged.
        TestKit.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppContext.enabled);
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordHasTheServerSetANewOne() {
        // Only the phone number matters for a reset; the password box stays empty.
        LoginActivity login = login("13800000001", "");
        login.findViewById(R.id.forget_pass).performClick();
        // Confirms the reset dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The users table keeps the SHA-256 hex of the password, so the test computes the old hash
        // and waits until the row holds a different one.
        final String old = AesUtils.sha256Hex("123456");
        TestKit.waitFor(() -> !old.equals(row(server.table("users"), "login_name", "13800000001").optString("password")));
    }

    @Test
    public void registerWithTheSmsCodeThenSignIn() {
        final UserRegisterActivity register = click(login("", ""), R.id.login_register, UserRegisterActivity.class);
        type(register, R.id.regist_phone, "13700000003");
        Button code = (Button) register.findViewById(R.id.user_config);
        code.performClick();
        // The server keeps the code it sent for each phone, so a non-null code means the request
        // has been answered.
        TestKit.waitFor(() -> server.smsCode("13700000003") != null);
        // After one second of looper time the button must be disabled and counting down, its text
        // ending in the seconds-left wording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("秒后重新获取"));

        String sent = server.smsCode("13700000003");
        // Chooses a code that cannot match: 111111 if the server happened to send 000000,
        // otherwise 000000.
        type(register, R.id.user_ver, "000000".equals(sent) ? "111111" : "000000");
        type(register, R.id.login_pass, "abc123");
        type(register, R.id.confirm_pass, "abc124");
        register.findViewById(R.id.submit).performClick();
        // The mismatch is caught on the device, since the toast is checked right after the click
        // with no wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.confirm_pass, "abc123");
        register.findViewById(R.id.submit).performClick();
        // With matching passwords the wrong code reaches the server, whose refusal arrives later,
        // hence the wait.
        TestKit.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.user_ver, sent);
        register.findViewById(R.id.submit).performClick();
        // A successful registration finishes the screen and starts LoginActivity; signIn then
        // shows that the new account accepts its password.
        TestKit.waitFor(() -> register.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        signIn("13700000003", "abc123");
    }

    @Test
    public void signOutFromTheUserCentre() {
        signIn("13800000001", "123456");
        UserCenterActivity center = center();
        // Signed in, the centre hides its login row and shows the user's name.
        assertEquals(View.GONE, center.findViewById(R.id.login).getVisibility());
        assertEquals("张伟", ((TextView) center.findViewById(R.id.name)).getText().toString());
        // Here submit signs the user out; the asserts follow with no wait, so it acts at once.
        center.findViewById(R.id.submit).performClick();
        assertTrue(center.isFinishing());
        assertFalse(AppContext.enabled);
        // A newly built centre shows the login row again.
        assertEquals(View.VISIBLE, center().findViewById(R.id.login).getVisibility());
    }

    @Test
    public void editProfileStoresAVerifiedIdentity() throws Exception {
        // Seeds a user whose profile fields are all empty, with the password stored as SHA-256 hex
        // like the other rows, so the account signs in without a verified identity.
        server.table("users").put(new JSONObject().put("login_name", "13700000004").put("phone", "13700000004")
                .put("password", AesUtils.sha256Hex("abc123")).put("name", "").put("sex", "").put("id_card", "")
                .put("treate_card", "").put("hospital_user_id", ""));
        signIn("13700000004", "abc123");
        assertFalse(AppConfig.getInstance(RuntimeEnvironment.getApplication()).hasVerifiedIdentity());

        final UpdateUserInfoActivity info = click(center(), R.id.info, UpdateUserInfoActivity.class);
        type(info, R.id.info_name, "王芳");
        type(info, R.id.info_id_card, "330102199205061528");
        type(info, R.id.info_identify_no, "20140009");
        ((RadioButton) info.findViewById(R.id.feman)).setChecked(true);
        info.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> info.isFinishing());
        JSONObject user = row(server.table("users"), "login_name", "13700000004");
        assertEquals("王芳", user.optString("name"));
        assertEquals("2", user.optString("sex"));
        // The device's AppConfig now also reports a verified identity.
        assertTrue(AppConfig.getInstance(info).hasVerifiedIdentity());
    }

    @Test
    public void changePasswordRetiresTheOldOne() {
        signIn("13800000001", "123456");
        final UpdatePassActivity pass = click(center(), R.id.updatePass, UpdatePassActivity.class);
        type(pass, R.id.old_pass, "123456");
        type(pass, R.id.new_pass, "abc654321");
        type(pass, R.id.confirm_pass, "abc654321");
        pass.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> pass.isFinishing());
        // A password change also signs the user out.
        assertFalse(AppContext.enabled);

        // The old password now draws the server's wrong-password toast, and the new one signs in.
        login("13800000001", "123456").findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        signIn("13800000001", "abc654321");
    }

    @Test
    public void cancelABookingFromItsDetail() {
        signIn("13800000001", "123456");
        UserRegisterHistoryActivity history = click(center(), R.id.bookHistory, UserRegisterHistoryActivity.class);
        // Waits until the history fragment's first page has rows before the list is read or
        // clicked.
        ListView list = loadedList(history, R.id.list_container);
        assertTrue(TestKit.texts(history).contains("消化内科 刘洋"));
        // Opens the detail of the first booking.
        shadowOf(list).performItemClick(0);

        final UserRegisterDetailActivity detail = next(history, UserRegisterDetailActivity.class);
        // The detail fills from the server; waiting for a value it must show means the reply has
        // arrived.
        TestKit.waitFor(() -> TestKit.texts(detail).contains("517306"));
        assertTrue(TestKit.texts(detail).contains("已预约"));
        Button cancel = (Button) detail.findViewById(R.id.submit);
        // A booking that is still booked shows its cancel button.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Confirms the cancellation in the dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestKit.waitFor(() -> detail.isFinishing());
        // Record 903 is the booking behind the first row; after cancelling, its status must read
        // "1".
        assertEquals("1", row(server.table("records"), "id", "903").optString("status"));

        // A new history screen reloads from the server, so a row ending in the cancelled label
        // shows the change came back.
        UserRegisterHistoryActivity again = click(center(), R.id.bookHistory, UserRegisterHistoryActivity.class);
        loadedList(again, R.id.list_container);
        assertTrue(TestKit.texts(again).stream().anyMatch(text -> text.endsWith(" 已取消")));
    }

    @Test
    public void aRegistrationShowsItsDetailWithoutCancel() {
        signIn("13800000001", "123456");
        // The registration history uses the same history and detail screens through a different
        // centre row.
        UserRegisterHistoryActivity history = click(center(), R.id.registerHistory, UserRegisterHistoryActivity.class);
        shadowOf(loadedList(history, R.id.list_container)).performItemClick(0);

        final UserRegisterDetailActivity detail = next(history, UserRegisterDetailActivity.class);
        TestKit.waitFor(() -> TestKit.texts(detail).contains("18号    09:40"));
        assertTrue(TestKit.texts(detail).contains("20140001"));
        // For a registration the detail hides its cancel button.
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void rowsForASignedInUserOpenTheLoginScreenFirst() {
        UserCenterActivity center = center();
        // Signed out, each of these rows starts LoginActivity instead of its own screen;
        // getNextStartedActivity removes the intent it returns, so each pass checks only its own
        // click.
        for (int row : new int[] {R.id.info, R.id.updatePass, R.id.bookHistory, R.id.registerHistory, R.id.askHistory}) {
            center.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
