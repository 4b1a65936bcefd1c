/*
 * Shows the departments open on a clinic date and sends the user on when one is picked. onCreate
 * takes the date from the launching Intent or the saved state, titles the header with it, and puts
 * a RegisterDepartListFragment into the content container with a search view attached. A tap in
 * that fragment arrives here as a RegisterDepartEvent on the bus. The activity receives it only
 * between onResume and onPause, and the type decides which screen opens next.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    String clinicDate;
    String type;

    private HeaderView header;
    private CustomSearchView searchView;
    private RegisterDepartListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_content);
        // clinicDate is restored from the Bundle on recreation, but type is read from the Intent
        // every time; the Intent is kept across recreation, so both keep their launch values.
        if (savedInstanceState == null) {
            this.clinicDate = getIntent().getStringExtra("clinic_date");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        this.type = getIntent().getStringExtra("type");
        header = new HeaderView(this);
        header.setTitle(clinicDate);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true).setHint(R.string.hint_selecte_depat);

        // A new fragment replaces the container's contents on every onCreate, including
        // recreation, so the fragment shown always holds this instance's search view.
        fragment = RegisterDepartListFragment.newInstance(clinicDate, type);
        fragment.setSearchView(searchView);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.layout_content_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the bus from delivering
        // department taps while the activity is not in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent i = new Intent();
        i.putExtra("dept_code", event.deptCode);
        i.putExtra("dept_name", event.deptName);
        i.putExtra("clinic_date", clinicDate);
        // Type "1" skips doctor selection and goes straight to RegisterSubmitActivity with the
        // type passed on; any other value, including null, opens RegisterDepartDoctorListActivity.
        if ("1".equals(type)) {
            i.putExtra("type", type);
            i.setClass(this, RegisterSubmitActivity.class);
        } else {
            i.setClass(this, RegisterDepartDoctorListActivity.class);
        }
        startActivity(i);
    }
}
