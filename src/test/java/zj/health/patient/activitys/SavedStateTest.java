package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.R;

/** A screen's saved fields survive recreation through its $$Icicle class (the Icepick replacement). */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void webPageKeepsItsTypeWhenRecreated() {
        ActivityController<WebClientActivity> controller = Robolectric.buildActivity(WebClientActivity.class,
                new Intent().putExtra("type", 1)).setup();
        // the recreated screen no longer gets the type from its intent: only the saved state holds it
        controller.get().setIntent(new Intent());
        controller.recreate();
        WebClientActivity page = controller.get();
        assertEquals(1, page.type);
        assertEquals(page.getString(2131296808), ((TextView) page.findViewById(R.id.header_title)).getText().toString());
    }
}
