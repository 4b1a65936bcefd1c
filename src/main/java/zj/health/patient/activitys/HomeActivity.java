/*
 * Runs the app's home screen: onCreate picks a layout from the flavor string resource, binds views
 * through Views.inject, sizes the banner pager, and wires its adapter, caption and three dot
 * indicators. Auto play starts in onCreate, restarts in onResume and stops in onPause. onResume
 * also swaps the user button image on the enabled flag for flavors 101 to 103. Back must be
 * pressed twice within three seconds to close the screen, and a new intent carrying exit=true also
 * finishes it.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.pelvofen.widget.CatchViewPager;

import zj.health.patient.AppContext;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {

    // Bound by HomeActivity$$ViewInjector
    ImageView dot2;
    TextView note;
    CatchViewPager pager;
    ImageView dot3;
    ImageButton home;
    ImageView dot1;

    private HomePagerAdapter adapter;
    /**
     * Time of the last back press that only showed the toast; it starts at zero, so the first
     * press always falls outside the window.
     */
    private long lastBackTime;
    /**
     * Multiplied by 60 in onKeyDown to give the window in milliseconds: 50 * 60 = 3000.
     */
    private long backPressLimit = 50;

    // Build variant code read from resources; selects layout and icons
    String flavor = "100";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default, so every later flavor check sees the resource value; flavors other
        // than 102, 103 and 104, including 100 and 101, get the plain activity_home layout.
        flavor = getResources().getString(R.string.flavor);

        if (flavor.equals("102")) {
            setContentView(R.layout.activity_home_102);
        } else if (flavor.equals("103")) {
            setContentView(R.layout.activity_home_103);
        } else if (flavor.equals("104")) {
            setContentView(R.layout.activity_home_104);
        } else {
            setContentView(R.layout.activity_home);
        }

        // Must follow setContentView, because the views are looked up in the layout just set; a
        // layout lacking any required id throws here.
        Views.inject(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Banner height scaled from a 540x210 design inside a 520-wide frame
        int width = dm.widthPixels * 520 / 540;
        // Example: a 1080-pixel-wide screen gives width 1080*520/540 = 1040 and height
        // 1040*210/520 = 420; integer division truncates at each step.
        int height = width * 210 / 520;
        pager.getLayoutParams().height = height;

        adapter = new HomePagerAdapter(this);

        // Flavor 103 hides the caption, but it is still handed to the pager below.
        if (flavor.equals("103")) {
            note.setVisibility(View.GONE);
        }
        pager.setNoteText(note);
        pager.setAdapter(adapter);
        pager.addIndicator(dot1);
        pager.addIndicator(dot2);
        pager.addIndicator(dot3);
        // Indicators must be registered before their images are set and before auto scroll starts.
        pager.setFocusedResId();
        pager.setNormalResId();
        pager.startAutoPlay();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only an extra named exit set to true finishes the screen; a missing extra reads as
            // false.
            boolean exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.startAutoPlayChecked();
        // Flavors other than 101, 102 and 103 keep whatever image the layout gave the home button.
        if (AppContext.enabled) {
            if (flavor.equals("101")) {
                home.setImageResource(R.drawable.home_user_on);
            } else if (flavor.equals("102")) {
                home.setImageResource(R.drawable.home_user_on);
            } else if (flavor.equals("103")) {
                home.setImageResource(R.drawable.home_user_on_103);
            }
        } else {
            if (flavor.equals("101")) {
                home.setImageResource(R.drawable.home_user_off);
            } else if (flavor.equals("102")) {
                home.setImageResource(R.drawable.home_user_off);
            } else if (flavor.equals("103")) {
                home.setImageResource(R.drawable.home_user_off_103);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scrolling while the screen is not in front; onResume starts it again.
        pager.stopAutoPlay();
    }

    public void selftest(View v) {
        startActivity(new Intent(this, SymptomCheckActivity.class));

    }

    public void more(View v) {
        // For flavor 104 the More button starts nothing.
        if (!flavor.equals("104")) {
            startActivity(new Intent(this, MoreMainActivity.class));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within three seconds closes the screen
            if (System.currentTimeMillis() - lastBackTime < backPressLimit * 60) {
                finish();
            } else {
                lastBackTime = System.currentTimeMillis();
                Toaster.show(this, R.string.press_back_again);
                return true;
            }
        }
        // Other keys, and a back press that finished the screen, return false so default key
        // handling still runs.
        return false;
    }

}
