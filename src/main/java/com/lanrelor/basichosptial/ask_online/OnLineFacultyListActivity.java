package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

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
        setContentView(2130903082);

        header = new HeaderView(this);
        header.setTitle(2131296448);
        OnLineFacultyListFragment fragment = OnLineFacultyListFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace rather than add, so only one list fragment sits in the container.
        ft.replace(2131427348, fragment);
        ft.commit();
        Analytics.track(this, this);
    }
}
