/*
 * Shows the detail of one JC report as key-value rows. onCreate reads the report number from the
 * "test_no" extra, which ReportJCFragment sets, or restores it after recreation. It then starts
 * JCDetailTask with this activity as the listener. showList loads any given list of items into the
 * injected list view.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.report.task.JCDetailTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity {

    ListView listView;

    String testNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_jc_detail);
        // Injection fills listView, so it must run before showList can be used.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.report_jc_detail_title);
        // A first launch reads the intent, while recreation reads the saved bundle instead, so
        // testNo is set either way before the task starts.
        if (savedInstanceState == null) {
            testNo = getIntent().getStringExtra("test_no");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // This runs on every creation, including after a restore, so the detail is fetched again
        // each time.
        new JCDetailTask(this, this).withTestNo(testNo).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return R.id.report_jc_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.listview;
    }

    public final void showList(ArrayList items) {
        listView.setAdapter(new DetailKeyValueAdapter(this, items));
    }
}
