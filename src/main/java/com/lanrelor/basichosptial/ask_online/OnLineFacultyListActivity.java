/*
 * Shows the online faculty list screen: onCreate sets the shared container layout and header
 * title, then puts a new OnLineFacultyListFragment into the list container and records the screen
 * with Analytics.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.basichosptial.R;
import com.pelvofen.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the faculty list fragment in the list container of this screen's layout.
 */
public class OnLineFacultyListActivity extends BaseFragmentActivity {
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        header = new HeaderView(this);
        header.setTitle(R.string.online_faculty_title);
        OnLineFacultyListFragment fragment = OnLineFacultyListFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out any fragment already in list_container; this also runs when the
        // activity is recreated, so a new fragment takes the place of the restored one.
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        Analytics.track(this, this);
    }
}
