/*
 * Shows the first-aid entries of one category. The category's id and name come from the intent on
 * first creation and from saved state after recreation. It places a type-2 FristAidFragment for
 * that id and titles the header with the name. When the fragment posts a FristAidEvent, it opens
 * FristAidDetailActivity for the chosen entry. Bus registration runs from onResume to onPause.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

public class FristAidSecondListActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frist_aid_fragment);
		if (savedInstanceState == null) {
			// These keys match the extras that FristAidFristListActivity puts in its intent. A
			// missing id becomes 0.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		headerView = new HeaderView(this);
		headerView.setTitle(className);
		// Type 2 makes the fragment load entries filtered by classId.
		FristAidFragment frag = FristAidFragment.newInstance(2, classId);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment, frag);
		transaction.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private HeaderView headerView;
	@Icicle
	String className;
	@Icicle
	long classId;

	@Override
	protected void onResume() {
		super.onResume();
		// Registering only while resumed keeps a paused activity from handling clicks posted by
		// another screen.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(FristAidEvent event) {
		Intent intent = new Intent(this, FristAidDetailActivity.class);
		// FristAidDetailActivity reads the same two keys to load and title the entry.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
