package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Static information screen, shown from the question form's about_law link.
 */
public class OnLineLawInfoActivity extends BaseActivity {
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903052);
        header = new HeaderView(this);
        header.setTitle(2131296350);
    }
}
