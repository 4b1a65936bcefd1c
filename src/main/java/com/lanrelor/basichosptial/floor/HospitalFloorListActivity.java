/*
 * Hosts a HospitalFloorListFragment for one floor below a header showing the floor name. On first
 * launch the floor id and name come from the Intent extras; after recreation Icepick's Bundles
 * restores them from saved state, and onSaveInstanceState stores them again through the same
 * helper.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class HospitalFloorListActivity extends BaseFragmentActivity {

    String floorName;
    String floorId;

    private HeaderView header;
    private HospitalFloorListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);
        if (savedInstanceState == null) {
            floorId = getIntent().getStringExtra("id");
            floorName = getIntent().getStringExtra("name");
        } else {
            // Must come before the header and fragment below, which both read the restored fields.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(floorName);

        // A new fragment replaces whatever R.id.content holds on every onCreate, including after
        // recreation.
        fragment = HospitalFloorListFragment.newInstance(floorId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
