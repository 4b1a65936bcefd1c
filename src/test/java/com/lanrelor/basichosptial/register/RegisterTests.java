package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.user.LoginActivity;

import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.patient.ui.ItemListFragment;

/**
 * What the register, call-number and report tests share: signing in and out, the
 * screen a click opens, typing and the rows of a list screen.
 */
public final class RegisterTests {

    private RegisterTests() {
    }

    /** The signed-in state is static: each test starts, and leaves, signed out. */
    public static void signOut() {
        // Both flags are static and outlive a test, so each must be reset by hand.
        AppContext.enabled = false;
        AppContext.token = null;
    }

    /** Signs in as 张伟 (card 20140001) on the login screen, as the user would. */
    public static void signIn() {
        // This goes through the real login screen, so the token and the enabled flag are set by
        // the app itself.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13800000001");
        type(login, R.id.login_pass, "123456");
        login.findViewById(R.id.submit).performClick();
        // Login is asynchronous. The screen finishes only after a successful answer.
        TestKit.waitFor(() -> login.isFinishing());
        assertEquals(true, AppContext.enabled);
    }

    public static <T extends Activity> T click(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    /** Starts the screen the activity asked for (waiting for it), which must be of the given class. */
    public static <T extends Activity> T next(final Activity from, Class<T> screen) {
        // peek leaves the intent queued so the wait does not consume it. get then removes it, so a
        // later call sees only newer starts.
        TestKit.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once when the click opened some other screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The list of the fragment in the container, once its first page has come. */
    public static ListView loadedList(final FragmentActivity screen, final int container) {
        final ListView[] list = new ListView[1];
        TestKit.waitFor(() -> {
            ItemListFragment fragment = (ItemListFragment) screen.getSupportFragmentManager().findFragmentById(container);
            // The fragment may not be attached yet. Polling keeps going until it exists.
            list[0] = fragment == null ? null : fragment.getListView();
            // Counts the wrapped adapter, so header or footer rows such as a loading row do not
            // pass for loaded data.
            return list[0] != null && ((HeaderViewListAdapter) list[0].getAdapter()).getWrappedAdapter().getCount() > 0;
        });
        return list[0];
    }

    /** Clicks the first row whose item reads as the text (through the given reader). */
    public static <M> void clickRow(ListView list, Class<M> type, String text, java.util.function.Function<M, String> reader) {
        // Walks the list's positions, so header rows are met too. Items of another type are
        // skipped.
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (type.isInstance(item) && text.equals(reader.apply(type.cast(item)))) {
                // No row view is passed. The position doubles as the id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails with the text that was looked for when no row matches.
        throw new AssertionError("no row " + text);
    }
}
