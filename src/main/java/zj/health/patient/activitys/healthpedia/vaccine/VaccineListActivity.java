/*
 * Hosts VaccineFragment for the scope and date sent by VaccineActivity and turns row clicks into
 * detail screens. Its fields are filled from the intent on first start and from saved state later,
 * then handed to a new fragment. The fragment posts VaccineEvent on the shared bus, and this
 * activity catches it only while resumed, opening VaccineDetailActivity for the clicked vaccine
 * class.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {

	long	scope;
	long	year;
	long	month;
	long	day;
	
	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_vaccine_list);

		// A missing intent or extra leaves a field at 0, and that value is passed on to the
		// fragment and its task.
		if (savedInstanceState == null) {
			Intent data = getIntent();
			if (data != null) {
				scope = data.getLongExtra("scope", 0L);
				year = data.getLongExtra("year", 0L);
				month = data.getLongExtra("month", 0L);
				day = data.getLongExtra("day", 0L);
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		header = new HeaderView(this);
		header.setTitle(R.string.vaccine_search_results);

		// Builds a new fragment on every create, even after restore, and replace swaps out any
		// fragment already in R.id.root.
		VaccineFragment fragment = VaccineFragment.newInstance(scope, year,
				month, day);

		FragmentTransaction transaction = this.getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.root, fragment);
		transaction.commit();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause keeps the pair balanced, so events
		// reach this screen only while it is in front.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(VaccineEvent event) {
		// The event's id and name become the class_id and class_name extras that
		// VaccineDetailActivity reads.
		Intent intent = new Intent(this, VaccineDetailActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
