/*
 * Shows a searchable department list for common registration and opens
 * CommonRegisterSubmitActivity when a department is picked. The hosted
 * CommonRegisterDepartListFragment posts a RegisterDepartEvent on the shared bus. This activity
 * receives it only while registered, between onResume and onPause, and forwards the department
 * code and name as intent extras.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.basichosptial.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CommonRegisterDepartListActivity extends BaseFragmentActivity {
    private HeaderView header;
    private CustomSearchView searchView;
    private CommonRegisterDepartListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_container);
        // header
        header = new HeaderView(this);
        header.setTitle(R.string.common_register_title);
        // search view
        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(true).setHint(R.string.hint_search_depart);
        listFragment = CommonRegisterDepartListFragment.newInstance();
        // The search view is handed over before the transaction, so the fragment already holds it
        // when it is added. Without this step the fragment's adapter filter is attached to
        // nothing.
        listFragment.setSearchView(searchView);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, listFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so a paused activity receives no click events
        // and is not registered twice on the next resume.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    //id and name
    public void onItemClick(Events.RegisterDepartEvent event){
        Intent intent = new Intent(this, CommonRegisterSubmitActivity.class);
        intent.putExtra("dept_code",event.deptCode);
        intent.putExtra("dept_name",event.deptName);
        startActivity(intent);
    }

}
