/*
 * Shows one department's experts: the department from the intent extras titles the header and is
 * handed to a DoctorListFragment, which goes into list_container together with a search view whose
 * text filters that fragment's list.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.basichosptial.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The experts of one department, with a search box over their names.
 */
public class DoctorListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_container);
        String deptCode = getIntent().getStringExtra("dept_code");
        String deptName = getIntent().getStringExtra("dept_name");
        new HeaderView(this).setTitle(deptName);
        CustomSearchView searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true).setHint(R.string.hint_search_doctor);
        DoctorListFragment fragment = DoctorListFragment.newInstance(deptCode, deptName);
        // The search view must be set before the fragment creates its adapter, because
        // createAdapter is where the adapter's filter is attached to it.
        fragment.setSearchView(searchView);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }
}
