/*
 * Hosts one of the two report lists in a single container and picks which one from the integer
 * "type" extra. The type, card number and patient name come from the intent, or from saved state
 * after recreation. The card number and patient name are passed to the chosen fragment's
 * newInstance, and the header title is set to match.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;

import com.lanrelor.basichosptial.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity{

    String cardNo;
    String patientName;
    int reportType = 0;//默认检查报告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        if (savedInstanceState == null) {
            // If the extra is absent, the initial value 0 is kept, which selects the JC list.
            reportType = getIntent().getIntExtra("type", reportType);
            cardNo = getIntent().getStringExtra("card_no");
            patientName = getIntent().getStringExtra("patient_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // Only 0 and 1 are handled; any other value leaves the screen with no title and no
        // fragment.
        switch (reportType){
            case 0:
                new HeaderView(this).setTitle(R.string.report_jc_list_title);
                showFragment(ReportJCFragment.newInstance(cardNo, patientName));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jy_list_title);
                showFragment(ReportJYFragment.newInstance(cardNo, patientName));
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // Replacing rather than adding means that when onCreate runs again after recreation, the
        // new fragment takes the container's place instead of stacking on top of the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
