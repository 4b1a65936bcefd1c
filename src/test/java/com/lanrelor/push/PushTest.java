/*
 * Tests the push client against one PushServer shared by the whole class, which the StubServer is
 * linked to so that its answers reach the device. connect() takes the PushService start intent
 * queued at app start and points the service at the push server's port through the push_config
 * preferences. It then runs the service until the device has registered and a keep-alive alarm is
 * set. The tests drive heartbeats, a dropped connection, pushed messages and their notifications,
 * and parsing of a message split across reads. tearDown destroys any service a test started.
 */
package com.lanrelor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.lanrelor.push.parse.JSONParser;
import com.lanrelor.push.service.PushService;

import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.stub.PushServer;
import zj.health.stub.StubServer;

/**
 * The push connection the app starts (AppContext), against the stub push server: register, keep
 * alive, reconnect; a doctor's answer as a notification that opens the talk, or as a reload of the
 * talk on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Static so that one push server serves every test; started on first use in setUp and never
     * stopped here.
     */
    private static PushServer push;
    private StubServer server;
    /**
     * Set only by connect(), so it stays null in tests that never connect, which tearDown checks
     * for.
     */
    private ServiceController<PushService> service;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (push == null) {
            Properties config = new Properties();
            // The id from the push_config raw resource goes to the server; port 0 is passed, and
            // connect() later reads the real port back from push.port().
            config.load(app.getResources().openRawResource(R.raw.push_config));
            push = PushServer.start(0, config.getProperty("id"));
        }
        server = TestKit.server();
        // Links the StubServer to the push server so server.answer can push to the device;
        // tearDown unlinks it.
        server.push = push;
    }

    @After
    public void tearDown() {
        server.push = null;
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void theAppKeepsAPushConnection() throws Exception {
        // Counts registrations first, since the shared server keeps them from earlier tests.
        int before = push.registrations();
        connect();
        assertTrue(AppContext.clientId.startsWith("android_"));

        // The keep-alive alarm reaches PushReceiver, which has the service write a heartbeat (the
        // client skips it within 5 s of other traffic, by the wall clock).
        Thread.sleep(5100);
        // The next scheduled alarm is the keep-alive set during connect; sending its PendingIntent
        // and idling the looper delivers it, which queues the service start read below.
        ShadowAlarmManager.ScheduledAlarm alarm = keepAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent keep = shadowOf(app).getNextStartedService();
        assertEquals("com.lanrelor.push.action.PUSH_KEEP", keep.getStringExtra("action"));
        // Start id 2 follows connect's 1; given the keep action, the service writes exactly one
        // heartbeat.
        service.withIntent(keep).startCommand(0, 2);
        TestKit.waitFor(() -> push.heartbeats(AppContext.clientId) == 1);

        // A lost connection is made again at once.
        push.drop(AppContext.clientId);
        // Two more registrations than before: one from connect and one from the reconnection after
        // the drop.
        TestKit.waitFor(() -> push.registrations() == before + 2 && push.devices().contains(AppContext.clientId));
    }

    @Test
    public void aDoctorsAnswerPostsANotificationThatOpensTheTalk() throws Exception {
        connect();
        // Answering question 501 makes the server push a message to the device.
        server.answer(501, "血脂结果正常，可以先不用药。");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestKit.waitFor(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("医生已回复您的提问", notification.tickerText.toString());

        // Firing the notification's PendingIntent starts the talk screen with question 501 and
        // status "01".
        notification.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAskOnlineTalkingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("question_id", 0));
        assertEquals("01", open.getStringExtra("status"));
        // The talk screen needs a signed-in user to load its rows.
        signIn();
        UserAskOnlineTalkingActivity talk = Robolectric.buildActivity(UserAskOnlineTalkingActivity.class, open).setup().get();
        TestKit.waitFor(() -> lastAnswer(talk).equals("血脂结果正常，可以先不用药。"));
        // Opening the talk also clears the notification.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void theAnswerReloadsTheTalkOnScreenInstead() throws Exception {
        // Here the talk is open and has loaded its earlier answer before the push connection
        // exists.
        signIn();
        Intent open = new Intent(app, UserAskOnlineTalkingActivity.class).putExtra("question_id", 501).putExtra("status", "01");
        UserAskOnlineTalkingActivity talk = Robolectric.buildActivity(UserAskOnlineTalkingActivity.class, open).setup().get();
        TestKit.waitFor(() -> lastAnswer(talk).startsWith("语音回复"));
        connect();

        server.answer(501, "复查时带上血压记录。");
        // The same kind of push now reloads the open talk, and no notification is posted.
        TestKit.waitFor(() -> lastAnswer(talk).equals("复查时带上血压记录。"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aClosedQuestionOpensItsEndedTalkAndOtherMessagesPostNothing() throws Exception {
        connect();
        // Of these two messages only the second, type 03 for question 502, may post a
        // notification.
        push.sendAll(new JSONObject("{\"target_id\":9,\"msg_type\":\"01\",\"tmp4\":\"4\",\"alert\":\"系统通知\"}"));
        push.sendAll(new JSONObject("{\"target_id\":502,\"msg_type\":\"03\",\"tmp4\":\"7\",\"alert\":\"您的提问已结束\"}"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the first notification, then idles the looper so that any further one would be
        // posted before the count.
        TestKit.waitFor(() -> shadowOf(manager).size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
        // getSavedIntent reads the intent inside the PendingIntent without firing it.
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(502, open.getIntExtra("question_id", 0));
        // A closed question opens with status "1".
        assertEquals("1", open.getStringExtra("status"));
    }

    @Test
    public void aMessageSplitAcrossReadsIsReadWhole() throws Exception {
        // Escaped quotes inside multi-byte text, the cases a split read can cut through.
        String message = "{\"alert\":\"医生说\\\"好\\\"\"}";
        byte[] bytes = message.getBytes("UTF-8");
        JSONParser parser = new JSONParser();
        // The first read ends inside 医, the second right after the backslash before a quote.
        parser.parse(ByteBuffer.wrap(bytes, 0, 11));
        // The three slices cover the bytes end to end (0 to 11, 11 to 20, then the rest), so the
        // parser must carry its partial state from one call to the next.
        parser.parse(ByteBuffer.wrap(bytes, 11, 9));
        parser.parse(ByteBuffer.wrap(bytes, 20, bytes.length - 20));
        // takeMessages returns the messages completed so far; the single message must come back
        // whole and unchanged.
        assertEquals(message, parser.takeMessages()[0]);
    }

    /** Runs the service AppContext started, pointed at the push server's port, until it has registered this device. */
    private void connect() {
        // commit writes at once, so the port is in place before the service reads it.
        app.getSharedPreferences("push_config", Context.MODE_PRIVATE).edit().putInt("port", push.port()).commit();
        // Taking the queued start intent also removes it, so a later getNextStartedService returns
        // the next start, such as the keep-alive one.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), start.getComponent().getClassName());
        service = Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
        // Two seconds of main-looper time let the service's main-thread work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Connected means the push server lists this device and a keep-alive alarm is scheduled.
        TestKit.waitFor(() -> push.devices().contains(AppContext.clientId) && keepAlarm() != null);
    }

    private ShadowAlarmManager.ScheduledAlarm keepAlarm() {
        // Peeks without removing, so the alarm can be polled and then still sent.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    private static void signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pass)).setText("123456");
        login.findViewById(R.id.submit).performClick();
        // Waits for the sign-in reply before the talk screen is built.
        TestKit.waitFor(login::isFinishing);
    }

    /** The text of the talk's last row, "" while it has none. */
    private static String lastAnswer(UserAskOnlineTalkingActivity talk) {
        ListView list = (ListView) talk.findViewById(R.id.list_container);
        // An empty list gives null, which falls through to "".
        Object last = list.getCount() == 0 ? null : list.getItemAtPosition(list.getCount() - 1);
        // Rows that are not answers also give "".
        return last instanceof ListItemAskOnlineQustionAnswer ? ((ListItemAskOnlineQustionAnswer) last).content : "";
    }
}
