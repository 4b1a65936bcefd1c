/*
 * Follows the navigation button from home to the hospital page, then opens the floor plan and
 * drives its photo-tap listener directly. The listener is taken from the PhotoViewAttacher
 * installed as the image's touch listener. A tap at one point opens nothing. A tap on a building
 * opens the floor list, which fills with its floors and departments.
 */
package com.lanrelor.basichosptial.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.TestKit;
import zj.health.patient.activitys.HomeActivity;

/**
 * Home's navigation button, then the floor plan: a tapped building lists its floors and departments.
 */
@RunWith(RobolectricTestRunner.class)
public class FloorPlanTest {

    /**
     * Unlike RegisterTests.next, this does not wait, so the click must already have started the
     * activity when it is called.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aTappedBuildingListsItsFloorsAndDepartments() {
        TestKit.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation).performClick();
        Activity page = follow(home, zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity.class);
        page.findViewById(R.id.hospital_floor).performClick();
        HospitalViewActivity plan = follow(page, HospitalViewActivity.class);
        PhotoViewAttacher.OnPhotoTapListener tap =
                ((PhotoViewAttacher) shadowOf(plan.imageView).getOnTouchListener()).getOnPhotoTapListener();

        tap.onPhotoTap(plan.imageView, 0.5f, 0.98f);
        // This tap point must start no activity.
        assertNull(shadowOf(plan).getNextStartedActivity());

        tap.onPhotoTap(plan.imageView, 0.3f, 0.6f);
        HospitalFloorListActivity floors = follow(plan, HospitalFloorListActivity.class);
        // The floor list loads asynchronously, so the test waits for its last expected row before
        // checking the rest at once.
        TestKit.waitFor(() -> TestKit.texts(floors).contains("五楼   东区   心内科一病区"));
        assertTrue(TestKit.texts(floors).containsAll(java.util.Arrays.asList("住院楼", "一楼", "一楼   大厅   住院服务中心", "五楼")));
    }
}
