package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.more.ArticleNoteActivity;
import zj.health.patient.model.DetailModel;
import zj.health.stub.StubServer;

/** What the encyclopedia tests share: the way in from Home, opening the next screen, reading lists. */
abstract class HealthpediaScreens {

    protected StubServer server;
    /**
     * Controllers of screens still shown. Screens that are left are removed, so each one is paused
     * only once.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    @Before
    public void startServer() {
        server = TestKit.server();
    }

    /** Screens leave the app's bus, as they would when the user leaves them. */
    @After
    public void leaveScreens() {
        for (ActivityController<?> c : screens) {
            c.pause();
        }
    }

    /** Home → healthPedia → ArticleNoteActivity → type_2. */
    protected HealthCategoryActivity hub() {
        // setup() takes Home through create, start and resume, as if it were launched.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        screens.add(home);
        ArticleNoteActivity note = tap(home.get(), R.id.healthPedia, ArticleNoteActivity.class);
        return tap(note, R.id.type_2, HealthCategoryActivity.class);
    }

    /** The screen the activity started last, which must be the given one, started; the one left is paused. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen left behind is paused as a real navigation would. Breaking right after
        // remove() keeps the loop from going on over a list it has just changed.
        for (ActivityController<?> left : screens) {
            if (left.get() == from) {
                left.pause();
                screens.remove(left);
                break;
            }
        }
        // Built from the started intent, so the new screen gets the same extras the app sent.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        // Lets the new screen's posted work run before the test looks at it.
        idle();
        return c.get();
    }

    /** The screen destroyed and made again from its saved state, as after a configuration change. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                c.recreate();
                idle();
                return (T) c.get();
            }
        }
        // Only tracked screens can be recreated. A screen already left through next() is not in
        // the list.
        throw new AssertionError("not a shown screen");
    }

    protected <T extends Activity> T tap(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return next(from, type);
    }

    protected <T extends Activity> T row(Activity from, ListView list, int position, Class<T> type) {
        list.performItemClick(null, position, position);
        return next(from, type);
    }

    /** Taps the row showing the name. */
    protected <T extends Activity> T row(Activity from, ListView list, String name, Class<T> type) {
        // The name must be shown, or indexOf gives -1.
        return row(from, list, names(list).indexOf(name), type);
    }

    /** The screen's list; for a list screen that loads, once its first page is in. */
    protected static ListView list(Activity screen, int id) {
        final ListView list = (ListView) screen.findViewById(id);
        // This waits for at least one row, so a list that ends up empty never passes.
        TestKit.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getCount() > 0);
        return list;
    }

    protected static ListView loaded(Activity screen) {
        return list(screen, android.R.id.list);
    }

    /** The names of the list's items. */
    protected static List<String> names(ListView list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            try {
                // Reads the public "name" field by reflection, so any item model with such a field
                // works. A missing field fails the test.
                out.add(String.valueOf(item.getClass().getField("name").get(item)));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** The rows of a detail screen: section title, then its text, for each section. */
    protected static List<String> details(Activity screen) {
        return details(screen, android.R.id.list);
    }

    protected static List<String> details(Activity screen, int listId) {
        ListView list = list(screen, listId);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // Section titles and texts are both rows whose words are in DetailModel.title, so they
            // come out alternating.
            out.add(((DetailModel) list.getItemAtPosition(i)).title);
        }
        return out;
    }

    protected static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.header_title)).getText().toString();
    }

    /** Types the keyword into the screen's search bar and sends it. */
    protected static void search(Activity screen, String keyword) {
        EditText edit = (EditText) screen.findViewById(R.id.search_edit);
        edit.setText(keyword);
        // Sends the search action straight to the field, as the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    protected static void idle() {
        // Runs main-looper work due within the next 50 ms of simulated time. Later delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
