package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import com.lanrelor.basichosptial.R;

import zj.health.patient.AppContext;
import zj.health.patient.TestKit;
import zj.health.patient.ui.ItemListFragment;

/**
 * What the user, payment and ask-online tests share: the screen a click opens, typing,
 * signing in through the login screen and the lists of the history screens.
 */
public final class UserTests {

    private UserTests() {
    }

    /** Clicks a view and starts the screen that click asked for, which must be of the given class. */
    static <T extends Activity> T click(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return next(from, screen);
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once; with none started this fails on a null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the intent so its extras reach the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in on the login screen, as the user would. */
    public static void signIn(String phone, String password) {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, phone);
        type(login, R.id.login_pass, password);
        login.findViewById(R.id.submit).performClick();
        TestKit.waitFor(() -> login.isFinishing());
        // AppContext.enabled is what marks the user as signed in.
        assertEquals(true, AppContext.enabled);
    }

    /** The list of the fragment a history screen shows, once its first page has come. */
    public static ListView loadedList(final FragmentActivity screen, final int container) {
        // A one-element array lets the lambda hand the list out.
        final ListView[] list = new ListView[1];
        TestKit.waitFor(() -> {
            // The fragment may not be attached yet, so null is waited past.
            ItemListFragment fragment = (ItemListFragment) screen.getSupportFragmentManager().findFragmentById(container);
            list[0] = fragment == null ? null : fragment.getListView();
            // Counts the wrapped adapter, so header rows do not count; waits for at least one real
            // row.
            return list[0] != null && ((HeaderViewListAdapter) list[0].getAdapter()).getWrappedAdapter().getCount() > 0;
        });
        return list[0];
    }

    /** A row of a table of the stub server. */
    static JSONObject row(JSONArray table, String key, String value) {
        for (int i = 0; i < table.length(); i++) {
            if (value.equals(table.optJSONObject(i).optString(key))) {
                return table.optJSONObject(i);
            }
        }
        // No match gives null, so callers fail on it.
        return null;
    }
}
