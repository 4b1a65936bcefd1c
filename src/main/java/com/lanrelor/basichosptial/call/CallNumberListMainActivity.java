/*
 * Hosts a three-tab screen of call-number lists, where a user search tab and two department list
 * tabs share one container. The tab listeners attached by the view injector swap fragments into
 * that container.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.utils.ViewUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListMainActivity extends BaseFragmentActivity {

    Button type1Button;
    Button type2Button;
    Button type3Button;
    View type1View;
    View type2View;
    View type3View;

    CallNumberUserFragment userFragment;
    CallNumberRegisterDepartListFragment registerDepartFragment;
    CallNumberDoctorRegisterDepartListFragment doctorRegisterDepartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_number_list_main);
        // Must follow setContentView so the six tab views can be found; it also attaches the tab
        // click listeners.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.call_number_list_title);
        // Each fragment is built once here and reused on every tab switch.
        userFragment = new CallNumberUserFragment();
        registerDepartFragment = CallNumberRegisterDepartListFragment.newInstance();
        doctorRegisterDepartFragment = CallNumberDoctorRegisterDepartListFragment.newInstance();
        // Opens on tab 1, the same state UserTabClick produces.
        type1Button.setSelected(true);
        type2Button.setSelected(false);
        type3Button.setSelected(false);
        ViewUtils.setGone(type1View, false);
        ViewUtils.setGone(type2View, true);
        ViewUtils.setGone(type3View, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, userFragment).commit();
    }
}
