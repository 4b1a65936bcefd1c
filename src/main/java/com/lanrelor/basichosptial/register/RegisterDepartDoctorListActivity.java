/*
 * Shows the doctors of one department for a clinic date. It takes the department code, name and
 * date from the intent or from saved state, titles the header with the department name and adds a
 * search box. All of this goes to a RegisterDepartDoctorListFragment placed in list_container, and
 * onSaveInstanceState writes the three fields back through the generated $$Icicle class.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import com.lanrelor.basichosptial.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartDoctorListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private CustomSearchView searchView;
    private RegisterDepartDoctorListFragment fragment;
    /**
     * Package-private so the generated $$Icicle class can read and write them.
     */
    String deptCode;
    String deptName;
    String clinicDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_container);
        // On a first launch the fields come from the intent; after recreation
        // Bundles.restoreInstanceState restores them from the saved bundle.
        if (savedInstanceState == null) {
            deptCode = getIntent().getStringExtra("dept_code");
            deptName = getIntent().getStringExtra("dept_name");
            clinicDate = getIntent().getStringExtra("clinic_date");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        headerView = new HeaderView(this);
        // The department name is the screen title, so a missing "dept_name" extra leaves the title
        // null.
        headerView.setTitle(deptName);
        searchView = new CustomSearchView(this);
        // The search box is shown with the doctor-search hint.
        searchView.setSearchVisible(true).setHint(R.string.hint_search_doctor);

        fragment = RegisterDepartDoctorListFragment.newInstance(deptCode, deptName, clinicDate);
        // The fragment gets the activity's search view, which onCreate creates again each time.
        fragment.setSearchView(searchView);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        // replace puts a fresh fragment in place of any already in list_container after
        // recreation.
        transaction.commit();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the three fields are stored next to the framework's saved state
        // and restored in onCreate.
        Bundles.saveInstanceState(this, outState);
    }
}
