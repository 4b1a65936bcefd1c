/*
 * Top-level assay screen. It hosts an AssayListFragment of type 1 (the first-level classes) and
 * offers a search box that hands the keyword to AssaySearchActivity. It also listens on the Otto
 * bus for AssayEvent, so a tapped class opens AssaySecondListActivity with that class's id and
 * name.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

public class AssayCategoryActivity extends BaseFragmentActivity implements OnSearchListener {
	
	private CustomSearchView searchView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		new HeaderView(this).setTitle(R.string.assay);
		searchView = new CustomSearchView(this);
		searchView.setEmptyMessage(R.string.search_hit_assay).setOnSearchListener(this).setHint(R.string.search_hit_assay);
		// Type 1 does not use the id, so 0 is passed.
		AssayListFragment f = AssayListFragment.newInstance(1,0);
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		t.replace(R.id.fragment_content, f);
		t.commit();
	}

	@Override
	public final void onSearch(String keyword) {
		 Intent intent = new Intent(this, AssaySearchActivity.class);
		 intent.putExtra("keyword", keyword);
		 startActivity(intent);
	}
	
    @Override
	protected void onResume() {
		super.onResume();
		// Registering only while resumed means an AssayEvent posted by the fragment reaches this
		// activity only when it is in front, not when a deeper assay screen that also subscribes
		// is showing. onPause must unregister to keep that pairing.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
	@Subscribe
	public void onItemOnClick(AssayEvent event) {
		Intent intent = new Intent(this,AssaySecondListActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
