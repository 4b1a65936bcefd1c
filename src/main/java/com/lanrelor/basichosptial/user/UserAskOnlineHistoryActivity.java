/*
 * Hosts UserAskOnlineHistoryFragment in the common_fragment container below a title bar.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.basichosptial.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserAskOnlineHistoryActivity extends BaseFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.titlebar_injectview);
		new HeaderView(this).setTitle(R.string.title_ask_online_talking_history);
		// The replace runs on every onCreate, so each creation, recreation included, installs a
		// fresh fragment instance.
		getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment, UserAskOnlineHistoryFragment.newInstance()).commit();
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	
}
