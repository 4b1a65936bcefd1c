/*
 * Hosts one history list fragment, picked by the intent's type. 0 shows booking history with its
 * title, 1 shows registration history, and any other value leaves both the container and the title
 * unset. type is saved and restored through Bundles, so the same branch runs again after
 * recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;

import com.lanrelor.basichosptial.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        if (savedInstanceState == null) {
            // type is still 0 at this point, so a missing extra falls back to booking history.
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.book_history_title);
                showFragment(UserBookHistoryFragment.newInstance());
                break;

            case 1:
                new HeaderView(this).setTitle(R.string.register_history_title);
                showFragment(UserRegisterHistoryFragment.newInstance());
                break;

            default:
                break;
        }
    }

    /**
     * replace swaps out whatever fragment is in list_container. After recreation this also
     * replaces the fragment the manager restored, instead of stacking a second one on top.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
