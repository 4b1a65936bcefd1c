/*
 * Checks HomeActivity on its own, without the stub server: the banner pager's three captioned
 * pages and its timed scrolling, which screen each entry button opens, closing on two back
 * presses, and closing when given an exit extra. Every test builds a new activity, so no state
 * carries over between them.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.R;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.ArticleNoteActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

import com.lanrelor.basichosptial.ask_online.OnLineFacultyListActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.basichosptial.user.UserPayActivity;
import com.pelvofen.widget.CatchViewPager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity start() {
        // setup takes the activity through create, start and resume, so its views exist and the
        // banner can run on the paused main looper.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void bannerShowsThreeCaptionedPagesAndScrollsByItself() {
        HomeActivity home = start();
        CatchViewPager pager = (CatchViewPager) home.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] titles = home.getResources().getStringArray(R.array.home_banner_titles);
        // Before any time passes, the caption below the pager shows the first banner title.
        assertEquals(titles[0], ((TextView) home.findViewById(R.id.note)).getText().toString());

        // Advancing 4100 ms of looper time moves exactly one page (to index 1), so one scroll step
        // fits in 4100 ms but two do not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(titles[1], ((TextView) home.findViewById(R.id.note)).getText().toString());
        // The second indicator dot has an image once the second page is showing.
        assertNotNull(((ImageView) home.findViewById(R.id.dot2)).getDrawable());

        // After the last page it starts again at the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8200));
        // 8200 ms more gives two further steps, 1 → 2 → 0, which shows the banner wraps after its
        // last page.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void eachEntryButtonStartsItsScreen() {
        HomeActivity home = start();
        // Parallel arrays: buttons[i] must open screens[i], so a new entry needs a matching screen
        // at the same index.
        int[] buttons = {R.id.home, R.id.healthPedia, R.id.navigation, R.id.report, R.id.depart, R.id.selftest,
                R.id.register, R.id.article, R.id.askonline, R.id.more};
        Class<?>[] screens = {UserCenterActivity.class, ArticleNoteActivity.class, HospitalWebDetailActivity.class,
                ReportSearchActivity.class, DepartmentListActivity.class, SymptomCheckActivity.class,
                RegisterNoteActivity.class, UserPayActivity.class, OnLineFacultyListActivity.class, MoreMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Taking the next started activity removes it from the queue, so each pass sees only
            // the intent from its own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceWithinThreeSecondsCloses() {
        HomeActivity home = start();
        // The first back press only shows the press-again toast; the second comes at the same
        // paused time, which is well within the window, and finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitIntentCloses() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Delivers a new intent to the running activity; the exit extra set to true makes it
        // finish.
        controller.newIntent(new Intent().putExtra("exit", true));
        assertTrue(controller.get().isFinishing());
    }
}
