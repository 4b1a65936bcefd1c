/*
 * Shows one JY report as two fixed header rows built from intent data, followed by result rows
 * fetched by JYDetailTask. The exam number, specimen note and request time come from the extras
 * that ReportJYFragment sets, or from saved state after recreation. The header list is filled
 * straight away. showList puts any given items into the second list view through
 * ListJYItemAdapter.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity {
    LinearListView infoItem;
    LinearListView listItem;

    String requestedDateTime;
    String notesForSpcm;
    String examNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_jy_detail);
        
        // Both branches set all three fields before the header rows below read them.
        if (savedInstanceState == null) {
            Intent i = getIntent();
            examNo = i.getStringExtra("exam_no");
            notesForSpcm = i.getStringExtra("notes_for_spcm");
            requestedDateTime = i.getStringExtra("requested_date_time");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        
        // Injection must come before the setAdapter call on infoItem, which would otherwise be
        // null.
        Views.inject(this);

        new HeaderView(this).setTitle(R.string.report_jy_detail_title);
        // The header rows show the specimen first and the request time second; a missing extra
        // leaves that row's value null.
        ArrayList<KeyValueModel> infoItems = new ArrayList<>();
        KeyValueModel kv = new KeyValueModel();
        kv.setTitle(R.string.report_specimen);
        kv.value = notesForSpcm;
        infoItems.add(kv);

        KeyValueModel kv2 = new KeyValueModel();
        kv2.setTitle(R.string.report_request_time);
        kv2.value = requestedDateTime;
        infoItems.add(kv2);

        infoItem.setAdapter(new DetailKeyValueAdapter(this, infoItems));
        // This starts on every creation, so the results are fetched again after a restore.
        new JYDetailTask(this, this).withExamNo(examNo).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.report_jy_content;
    }

    public final void showList(ArrayList items) {
        listItem.setAdapter(new ListJYItemAdapter(this, items));
    }
}
