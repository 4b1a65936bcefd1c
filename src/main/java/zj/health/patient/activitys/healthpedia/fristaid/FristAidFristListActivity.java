/*
 * Shows the top level of first-aid categories. It places a type-1 FristAidFragment in the layout
 * and opens FristAidSecondListActivity for the category that the fragment reports through a
 * FristAidEvent on the bus. It listens on the bus only between onResume and onPause.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class FristAidFristListActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frist_aid_fragment);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.frist_aid_title);
		// Type 1 selects the top-level list task. The id of 0 goes unused for that type.
		FristAidFragment frag = FristAidFragment.newInstance(1, 0);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment, frag);
		transaction.commit();
	}

	private HeaderView headerView;

	@Override
	protected void onResume() {
		super.onResume();
		// Registration is paired with the unregister in onPause, so events arrive only while this
		// activity is in the foreground.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(FristAidEvent event) {
		Intent intent = new Intent(this, FristAidSecondListActivity.class);
		// The extra keys must match those that FristAidSecondListActivity reads in onCreate.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
