/*
 * Drives the More screen's about item against a stub update server and follows the update flow
 * through to its end: the version check, the offer dialog, a forced update being refused, an HTTP
 * error toast, and the download service's install intent and notification text. setUp starts the
 * server once for the class, resets it and navigates Home → More, so each test begins from a fresh
 * MoreMainActivity with nothing released. A test calls release or refuse on the server before
 * tapping about, because the check answers with whatever the server was last given. The about
 * helper returns the offer dialog, or null when the check ends in a toast, and notificationText
 * reads the text the download leaves in its notification.
 */
package com.pelvofen.updata.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.service.UpdataService;

import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.stub.UpdateServer;

/**
 * Checking for a new version from More → about against the stub update server, and downloading it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Static because JUnit makes a new instance for each test, so the server lives across all
     * tests of the class and is started only once, lazily, in setUp.
     */
    private static UpdateServer updates;
    private Application app;
    private MoreMainActivity more;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (updates == null) {
            Properties config = new Properties();
            // The raw config file supplies the port of the url the app uses, along with the app id
            // and key, so the stub listens where the app's requests go.
            config.load(app.getResources().openRawResource(R.raw.lanrelor_config));
            updates = UpdateServer.start(java.net.URI.create(config.getProperty("url")).getPort(),
                    config.getProperty("app_id"), config.getProperty("app_key"));
        }
        // Runs before every test, so the first check in aboutChecksForANewVersion sees no release
        // and is the first recorded check.
        updates.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Takes the push service's start off the queue so later reads of started services (the
        // null check after refusing, and the UpdataService intent) see only what the update flow
        // started.
        shadowOf(app).getNextStartedService(); // the push service AppContext starts
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(zj.health.patient.R.id.more).performClick();
        // More is built from the intent Home actually sent, so it gets the same extras as in the
        // app.
        Intent intent = shadowOf(home).getNextStartedActivity();
        more = Robolectric.buildActivity(MoreMainActivity.class, intent).setup().get();
    }

    @Test
    public void aboutChecksForANewVersion() throws Exception {
        about();
        // With nothing released, the check ends in the current-is-new toast formatted with the
        // running version "1.0", and no dialog appears.
        TestKit.waitFor(() -> ShadowToast.showedToast(app.getString(R.string.app_current_is_new, "1.0")));
        assertEquals("1.0", updates.checks().get(0).getString("client_version"));

        // A 1.1 release that is not forced, with a 10-byte payload that this test never downloads.
        updates.release("1.1", "新增报告查询提醒", false, new byte[10]);
        AlertDialog dialog = about();
        assertEquals(app.getString(R.string.app_find_new_title, "1.1"), shadowOf(dialog).getTitle().toString());
        assertEquals("新增报告查询提醒", shadowOf(dialog).getMessage().toString());
        // Not forced, so the offer can be cancelled; the forced case in the next test expects the
        // opposite.
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted before checking that the dialog closed and that declining
        // started no service.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void aForcedUpdateQuitsWhenRefusedAndAnHttpErrorShowsItsToast() throws Exception {
        // Forced, with null notes, so the dialog falls back to the app_message text and its
        // negative button becomes app_quit.
        updates.release("2.0", null, true, new byte[10]);
        AlertDialog dialog = about();
        assertEquals(app.getString(R.string.app_message), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.app_quit), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Refusing a forced update finishes the More screen rather than only closing the dialog.
        TestKit.waitFor(more::isFinishing);

        // The next check gets HTTP 503; about then returns null because only the status-error
        // toast appears.
        updates.refuse(503);
        about();
        TestKit.waitFor(() -> ShadowToast.showedToast(app.getString(R.string.http_status_code_error)));
    }

    @Test
    public void okDownloadsTheUpdateAndOffersTheInstall() throws Exception {
        byte[] apk = new byte[64 * 1024];
        // A single non-zero byte at index 100 makes the comparison below fail for a file of the
        // right size that still holds only zeros.
        apk[100] = 7;
        updates.release("1.2", "修复已知问题", false, apk);
        about().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdataService.class.getName(), start.getComponent().getClassName());
        // Robolectric records a started service but does not run it, so the service is built from
        // the captured intent and given startId 1 by hand.
        Robolectric.buildService(UpdataService.class, start).create().startCommand(0, 1);

        // The download finishes off the main thread; peek leaves the install intent in the queue
        // so the next line can take it.
        TestKit.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data path points at the saved file, which must hold exactly the
        // released 65536 bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertEquals(app.getString(R.string.app_download_complete), notificationText());
    }

    @Test
    public void aFailedDownloadShowsTheErrorNotification() throws Exception {
        // A release with no payload, so the download fails and ends with the error notification
        // and no install screen.
        updates.release("1.3", "修复已知问题", false, null);
        about().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(UpdataService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        TestKit.waitFor(() -> app.getString(R.string.app_download_error).equals(notificationText()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Taps about; the dialog offering a newer version once the check is back (null for a toast). */
    private AlertDialog about() {
        // Clears earlier toasts so the count in the wait below counts only the toast from this
        // check.
        ShadowToast.reset();
        more.findViewById(zj.health.patient.R.id.more_item_about).performClick();
        // The tap shows a loading dialog first; keeping a reference lets the wait notice when a
        // different dialog replaces it.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Ends when an offer dialog has replaced the loading one, or when a toast (already newest,
        // or an HTTP error) has been shown.
        TestKit.waitFor(() -> ShadowDialog.getLatestDialog() != loading || ShadowToast.shownToastCount() > 0);
        assertFalse(loading.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        // When no new dialog appeared, the latest is still the loading one, so null stands for the
        // toast outcome.
        return shown == loading ? null : (AlertDialog) shown;
    }

    /** The end text of the download's notification. */
    private String notificationText() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads only the first posted notification.
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        // contentView is a RemoteViews; applying it inflates a real view so the content TextView
        // can be read.
        android.view.View view = n.contentView.apply(app, null);
        return ((android.widget.TextView) view.findViewById(R.id.notification_progress_layout_tv_content)).getText().toString();
    }
}
