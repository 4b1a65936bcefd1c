/*
 * Shows the call-number list for one department. It takes the department name and code from the
 * launching intent, or from saved state after recreation, titles the header with the name and puts
 * a detail list fragment built from the code into the container.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberDetailListActivity extends BaseFragmentActivity {

    String deptName;
    String deptCode;

    private HeaderView header;
    private CallNumberDetailListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation, so the source is the dept_name and dept_code extras,
        // which both department list fragments set.
        if (savedInstanceState == null) {
            deptName = getIntent().getStringExtra("dept_name");
            deptCode = getIntent().getStringExtra("dept_code");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        setContentView(R.layout.activity_common);
        header = new HeaderView(this);
        header.setTitle(deptName);
        fragment = CallNumberDetailListFragment.newInstance(deptCode);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.container, fragment);
        fr.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
