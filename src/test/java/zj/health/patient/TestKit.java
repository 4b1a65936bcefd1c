package zj.health.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import zj.health.stub.StubServer;

/**
 * What the tests share: the stub server on the address the app's setting names, reset to its data
 * file for each test, and waiting for the app's requests to come back.
 */
public final class TestKit {

    /**
     * Shared by all tests in this class loader; each server() call resets it instead of starting
     * another.
     */
    private static StubServer server;

    private TestKit() {
    }

    /** Starts the stub server once on a free port of this machine, points the app's server_url setting at it and resets its data. */
    public static StubServer server() {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = StubServer.start(0);
        }
        server.reset();
        // Written on every call, not only the first, so the setting holds for each test's
        // application.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putProperty("server_url", server.baseUrl() + "/api");
        return server;
    }

    /** Runs the UI thread's queue until the condition holds (requests run on worker threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                // Results that worker threads post to the main thread arrive only when its queue
                // runs, so the queue is idled before each check.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                // The pause gives worker threads time without a busy loop.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // Rethrown as is, so a timeout or a failed assert inside the condition is not wrapped
            // a second time.
            throw e;
        } catch (Exception e) {
            // Checked exceptions thrown by the condition fail the test.
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews (buttons included) under the activity's content. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view is skipped along with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The walk is depth first in child order, so two screens laid
        // out the same give equal lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
