/*
 * Exercises the self-test flow from the home screen's selftest button: a body picture or body
 * list, a body part's symptoms, their questions, the chosen symptoms, and the ranked possible
 * diseases with a disease's detail. next builds each screen from the intent its predecessor
 * started, records its controller in screens and idles the main looper briefly; tearDown pauses
 * every recorded controller. tap converts points of the 319x580 picture space into view
 * coordinates, so tests name regions by picture position rather than by screen pixels. label and
 * labels reduce lists of three model types to their texts, and loaded waits until a list screen's
 * rows are all models, which is how the tests know a load finished.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;
import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseDetailActivity;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.stub.StubServer;

/** Home → selftest: from a body part to its symptoms, their questions and the possible diseases. */
@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

    /**
     * Every screen built through next, kept so tearDown can pause it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();
    private StubServer server;

    @Before
    public void setUp() {
        server = TestKit.server();
    }

    /** Screens leave the app's bus, as they would when the user leaves them. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) {
            c.pause();
        }
    }

    private <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the whole create, start and resume cycle; the 50 ms idle after it lets posted
        // work on the main looper run before the test reads the screen.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idle();
        return c;
    }

    private ActivityController<SymptomCheckActivity> open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.selftest).performClick();
        return next(home, SymptomCheckActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Fragment shown(FragmentActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Some screens hold their fragment in fragment_container and others in container;
        // fragment_container is tried first.
        return f != null ? f : screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the shown body picture at a point of the maps' 319x580 space. */
    private static void tap(Activity screen, float x, float y) {
        ImageView image = (ImageView) screen.findViewById(R.id.body_front);
        RectF shown = new RectF(image.getDrawable().getBounds());
        // Drawable bounds mapped through the image matrix give the rectangle where the picture
        // actually sits inside the view after scaling.
        image.getImageMatrix().mapRect(shown);
        // Scales picture space onto that rectangle: for a shown picture 638 wide starting at left
        // 20, x 160 lands at 20 + 638 × 160 / 319 = 340.
        float sx = shown.left + shown.width() * x / 319, sy = shown.top + shown.height() * y / 580;
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms later at the same point make one tap; the 400 ms idle lets the
        // tap and any delayed handling finish.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sx, sy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, sx, sy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static String label(Object item) {
        if (item instanceof ListItemBodyModel) return ((ListItemBodyModel) item).name;
        if (item instanceof ListItemPossibleSymptomModel) return ((ListItemPossibleSymptomModel) item).symptom;
        if (item instanceof ListItemDiseaseModel) return ((ListItemDiseaseModel) item).name;
        // Null for any other row type, which labels then skips.
        return null;
    }

    private static List<String> labels(ListView list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            if (label(list.getItemAtPosition(i)) != null) out.add(label(list.getItemAtPosition(i)));
        }
        return out;
    }

    /** The loaded list of a list screen (its fragment's list). */
    private static ListView loaded(FragmentActivity screen) {
        final ListView list = (ListView) shown(screen).getView().findViewById(android.R.id.list);
        // Visible, with every row a model, means the load has finished and no other row is left.
        TestKit.waitFor(() -> list.getVisibility() == View.VISIBLE && labels(list).size() == list.getCount());
        return list;
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter, so clicks and checks act on that view and not
        // on one laid out in the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(label(list.getItemAtPosition(i)))) {
                list.performItemClick(row(list, i), i, i);
                return;
            }
        }
        // Reports the missing label instead of failing later on an absent screen.
        fail("no row " + text);
    }

    private static List<String> names(JSONArray rows) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < rows.length(); i++) out.add(rows.optJSONObject(i).optString("name"));
        return out;
    }

    /** The shown page of the question pager that asks this question. */
    private static View page(ViewGroup pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pages the pager has laid out as children can be found.
            TextView t = (TextView) pager.getChildAt(i).findViewById(R.id.question_title);
            if (title.equals(t.getText().toString())) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void selftestShowsTheBodyPictureAndTheRightButtonSwitchesToTheBodyListAndBack() {
        SymptomCheckActivity screen = open().get();
        assertTrue(shown(screen) instanceof BodyPhotoFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.body_front).getVisibility());

        screen.findViewById(R.id.header_right).performClick();
        idle();
        assertTrue(shown(screen) instanceof BodyFragment);
        ListView bodies = loaded(screen);
        // The list shows the bodies table's names in table order.
        assertEquals(names(server.table("bodies")), labels(bodies));
        click(bodies, "腹部");
        Intent picked = shadowOf(screen).getNextStartedActivity();
        // 腹部 carries class_id 4 in the intent that the list starts.
        assertEquals(4, picked.getLongExtra("class_id", 0));

        screen.findViewById(R.id.header_right).performClick();
        idle();
        assertTrue(shown(screen) instanceof BodyPhotoFragment);
    }

    @Test
    public void tappingARegionOfThePicturePicksThatBodyPartAndATapBesideTheBodyPicksNothing() {
        SymptomCheckActivity screen = open().get();
        // (10,10) lies beside the body in the picture, so no screen starts.
        tap(screen, 10, 10);
        assertNull(shadowOf(screen).getNextStartedActivity());

        tap(screen, 160, 170);
        Intent picked = shadowOf(screen).getNextStartedActivity();
        assertEquals(PossibleSymptomListActivity.class.getName(), picked.getComponent().getClassName());
        // (160,170) falls in the chest region, which maps to class_id 3 and 胸部.
        assertEquals(3, picked.getLongExtra("class_id", 0));
        assertEquals("胸部", picked.getStringExtra("class_name"));
    }

    @Test
    public void aFingerOnTheMiddleOfTheHeadPicksTheHead() {
        SymptomCheckActivity screen = open().get();
        ImageView image = (ImageView) screen.findViewById(R.id.body_front);
        RectF shown = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(shown);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        // Window coordinates: the image's offset in the window plus the picture's shown position,
        // so the touch goes through the decor view's whole dispatch rather than straight to the
        // image.
        float x = at[0] + shown.left + shown.width() * 160 / 319, y = at[1] + shown.top + shown.height() * 50 / 580;
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("头部", shadowOf(screen).getNextStartedActivity().getStringExtra("class_name"));
    }

    @Test
    public void theChosenSexAndAgeGoWithTheSymptomRequest() throws Exception {
        // 胸闷 is asked about only up to 24 here; 乳房胀痛 only for women.
        server.table("symptoms").optJSONObject(10).put("max_age", 24);
        // Checks that row 10 really is 胸闷 before the test relies on it.
        assertEquals("胸闷", server.table("symptoms").optJSONObject(10).optString("symptom"));
        ActivityController<SymptomCheckActivity> c = open();
        SymptomCheckActivity screen = c.get();
        // The body_sex tap changes the chosen sex; the expected list below depends on it through
        // 乳房胀痛.
        screen.findViewById(R.id.body_sex).performClick();
        screen.findViewById(R.id.body_age).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.title_list)).performItemClick(null, 5, 5);
        assertFalse(popup.isShowing());
        assertEquals(screen.getString(R.string.change_age_tip, "25"), ((Button) screen.findViewById(R.id.body_age)).getText().toString());

        tap(screen, 160, 170);
        // The picture screen is paused before next builds the symptom screen, and it is removed
        // from screens so tearDown does not pause it a second time.
        c.pause();
        screens.remove(c);
        PossibleSymptomListActivity symptoms = next(screen, PossibleSymptomListActivity.class).get();
        // At age 25, 胸闷 with max_age 24 is left out, while 乳房胀痛 shows because of the changed sex.
        assertEquals(Arrays.asList("咳嗽", "咳痰", "胸痛", "乳房胀痛"), labels(loaded(symptoms)));
    }

    @Test
    public void aSymptomWithQuestionsLeadsThroughThemToTheRankedDiseasesAndADiseasesDetail() {
        SymptomCheckActivity screen = open().get();
        // (160,50) is in the head region.
        tap(screen, 160, 50);
        PossibleSymptomListActivity symptoms = next(screen, PossibleSymptomListActivity.class).get();
        click(loaded(symptoms), "头痛");

        QuestionListActivity questions = next(symptoms, QuestionListActivity.class).get();
        final ViewGroup pager = (ViewGroup) questions.findViewById(R.id.pager);
        TestKit.waitFor(() -> pager.getChildCount() > 0);
        View first = page(pager, "头痛主要在哪个部位？");
        // Picks answer row 1 on each page; click with a position also checks that the row's box
        // got ticked.
        click((ListView) first.findViewById(R.id.listview), 1);
        first.findViewById(R.id.question_next).performClick();
        idle();
        View second = page(pager, "头痛时是否伴有恶心呕吐？");
        // On the last question, the next button reads question_finish instead of moving on to a
        // further page.
        assertEquals(questions.getString(R.string.question_finish), ((Button) second.findViewById(R.id.question_next)).getText().toString());
        click((ListView) second.findViewById(R.id.listview), 1);
        second.findViewById(R.id.question_next).performClick();

        PossibleListAcvity chosen = next(questions, PossibleListAcvity.class).get();
        assertTrue(TestKit.texts(chosen).contains("头痛"));
        chosen.findViewById(R.id.submit).performClick();

        // 头痛 counts for 高血压 and 偏头痛; the answers 整个头部 and 否 add to 高血压 and 感冒.
        PossibleDiseaseListActivity diseases = next(chosen, PossibleDiseaseListActivity.class).get();
        ListView list = loaded(diseases);
        assertEquals(Arrays.asList("高血压", "偏头痛", "感冒"), labels(list));
        click(list, "高血压");
        Intent detail = shadowOf(diseases).getNextStartedActivity();
        assertEquals(DiseaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 124 is the id that 高血压 carries to the detail screen.
        assertEquals(124, detail.getLongExtra("class_id", 0));
    }

    @Test
    public void possibleDiseasesLongerThanAPageLoadOnScrollingToTheirEnd() throws Exception {
        List<String> expected = new ArrayList<String>(Arrays.asList("急性支气管炎"));
        // expected holds 急性支气管炎 followed by the 24 new diseases in insertion order: 25 names, more
        // than one page.
        for (int i = 0; i < 24; i++) {
            server.table("diseases").put(new JSONObject().put("id", 2000 + i).put("name", "疾病" + i)
                    .put("symptom_ids", new JSONArray().put(7)));
            expected.add("疾病" + i);
        }
        SymptomCheckActivity screen = open().get();
        tap(screen, 160, 170);
        PossibleSymptomListActivity chest = next(screen, PossibleSymptomListActivity.class).get();
        click(loaded(chest), "咳痰");
        PossibleListAcvity chosen = next(chest, PossibleListAcvity.class).get();
        chosen.findViewById(R.id.submit).performClick();
        PossibleDiseaseListActivity diseases = next(chosen, PossibleDiseaseListActivity.class).get();
        final ListView list = (ListView) shown(diseases).getView().findViewById(android.R.id.list);
        TestKit.waitFor(() -> {
            // Each poll selects the last row again, so every new page gets asked for; the wait
            // ends only at 25 model rows with no other row.
            list.setSelection(list.getCount() - 1);
            return labels(list).size() == 25 && list.getCount() == 25;
        });
        assertEquals(expected, labels(list));
    }

    private static void click(ListView answers, int position) {
        View row = row(answers, position);
        answers.performItemClick(row, position, position);
        // Checks the box in the row view that was passed to the click, which is the fresh view
        // built by row.
        assertTrue(((CheckBox) row.findViewById(R.id.list_item_check)).isChecked());
    }

    @Test
    public void aSymptomWithoutQuestionsIsChosenAtOnceAddingMoreKeepsItAndDeletingDropsIt() {
        SymptomCheckActivity screen = open().get();
        tap(screen, 160, 170);
        PossibleSymptomListActivity chest = next(screen, PossibleSymptomListActivity.class).get();
        click(loaded(chest), "咳痰");
        PossibleListAcvity chosen = next(chest, PossibleListAcvity.class).get();

        // header_right goes back to the picture screen with FLAG_ACTIVITY_CLEAR_TOP, so the
        // existing picture screen is reused and the screens above it are cleared.
        chosen.findViewById(R.id.header_right).performClick();
        Intent back = shadowOf(chosen).getNextStartedActivity();
        assertEquals(SymptomCheckActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The same picture screen object is tapped again, at (160,260) in the belly, since
        // CLEAR_TOP brings that instance back.
        tap(screen, 160, 260);
        PossibleSymptomListActivity belly = next(screen, PossibleSymptomListActivity.class).get();
        click(loaded(belly), "腹泻");
        PossibleListAcvity both = next(belly, PossibleListAcvity.class).get();
        ListView list = (ListView) both.findViewById(R.id.listview);
        // The symptom chosen earlier is kept first, with 腹泻 after it.
        assertEquals(2, list.getCount());
        assertEquals("咳痰", label(list.getItemAtPosition(0)));

        // Deletes the first row twice, and the count drops to 1, then 0.
        for (int left = 1; left >= 0; left--) {
            row(list, 0).findViewById(R.id.symptom_delete).performClick();
            assertEquals(left, list.getCount());
        }
        // With nothing chosen, submit is disabled and the empty view shows.
        assertFalse(both.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, both.findViewById(R.id.possible_empty).getVisibility());
    }
}
