/*
 * Displays the static online-law information layout under a header titled online_law_title; the
 * about-law link on the question submit screen opens it.
 */
package com.lanrelor.basichosptial.ask_online;

import android.os.Bundle;

import com.lanrelor.basichosptial.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class OnLineLawInfoActivity extends BaseActivity {
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.online_law_info);
        header = new HeaderView(this);
        header.setTitle(R.string.online_law_title);
    }
}
