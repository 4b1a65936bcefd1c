/*
 * Shows the expert departments in a DoctorRegisterDepartListFragment with a department search
 * view. It listens on the bus for that fragment's RegisterDepartEvent and turns each one into a
 * start of DoctorListActivity with the department's code and name.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the expert department list and turns a department click into a move to its doctors.
 */
public class DoctorRegisterDepartListActivity extends BaseFragmentActivity {
    private HeaderView header;
    private CustomSearchView searchView;
    private DoctorRegisterDepartListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_container);
        header = new HeaderView(this);
        header.setTitle(R.string.doctor_register_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true).setHint(R.string.hint_search_depart);
        listFragment = DoctorRegisterDepartListFragment.newInstance();
        // Set before the transaction so the fragment can attach its adapter's filter when it
        // builds the adapter.
        listFragment.setSearchView(searchView);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, listFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so a department click posted while the
        // activity is not resumed reaches no handler here and opens nothing.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        // The extras use the keys that DoctorListActivity reads: dept_code and dept_name.
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("dept_code", event.deptCode);
        intent.putExtra("dept_name", event.deptName);
        startActivity(intent);
    }
}
