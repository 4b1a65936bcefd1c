/*
 * Hosts a RegisterDateListFragment in list_container, titled with the schedule-date title. The
 * fragment is built from the intent's "type" extra and passes that value on when an item is
 * clicked.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.basichosptial.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 排班时间选择
 *
 */
public class RegisterDateListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private RegisterDateListFragment fragment;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // If the intent has no "type" extra this is null, and null is passed on to the fragment as
        // it is.
        type = getIntent().getStringExtra("type");
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.register_date_title);
        fragment = RegisterDateListFragment.newInstance(type);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in list_container, so every onCreate, including
        // after recreation, ends up with one fresh fragment.
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

}
