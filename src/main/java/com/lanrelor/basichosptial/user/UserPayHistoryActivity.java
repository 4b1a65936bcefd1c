/*
 * Hosts the pay-history list. onCreate reads patient name, begin date and patient id from intent
 * extras on first launch, or from Icepick state after recreation. It then creates a
 * UserPayHistoryFragment from them and places it in the container. onSaveInstanceState stores the
 * three strings so that recreation builds the fragment with the same values.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserPayHistoryActivity extends BaseFragmentActivity {

	String patientName;

	String patientId;

	String beginDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        if (savedInstanceState == null) {
            patientName = getIntent().getStringExtra("patient_name");
            beginDate = getIntent().getStringExtra("begin_date");
            patientId = getIntent().getStringExtra("patient_id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(R.string.pay_history);
        // newInstance takes name, begin date, then id. Since all three are strings, swapping two
        // arguments would still compile but pass the wrong values.
        UserPayHistoryFragment fragment = UserPayHistoryFragment.newInstance(patientName, beginDate, patientId);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
