/*
 * The second level of assay browsing. It shows the children of one class in an AssayListFragment
 * of type 2, titled with the class name, and an AssayEvent from that list opens
 * AssayThridListActivity with the tapped class's id and name. The id and name come from the intent
 * on first start and from saved state after recreation.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

public class AssaySecondListActivity extends BaseFragmentActivity {
	
	long classId;
	String className;
	
	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_fragment_activity);
		if (savedInstanceState == null) {
			// A missing class_id becomes 0, which is passed on as the parent class to list.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this,savedInstanceState);
		}
		header = new HeaderView(this);
		header.setTitle(className);
		AssayListFragment f = AssayListFragment.newInstance(2,classId);
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		t.replace(R.id.fragment_content, f);
		t.commit();

	}
	
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Subscribing only while resumed means the list's events reach this screen, not the paused
		// AssayCategoryActivity that launched it.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe
	public void onItemOnClick(AssayEvent event) {
		Intent intent = new Intent(this, AssayThridListActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
