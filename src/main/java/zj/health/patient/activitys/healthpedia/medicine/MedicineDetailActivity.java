/*
 * Shows the detail of one medicine class by putting a DetailFragment for its id into the container
 * and setting the header title to its name. On first creation the id and name come from the
 * launching intent; after recreation they come from saved state.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class MedicineDetailActivity extends BaseFragmentActivity {
	long classId;
	String className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commen_fragment);
		if(savedInstanceState == null) {
			// A missing class_id extra yields 0.
			classId = getIntent().getLongExtra("class_id", 0l);
			className = getIntent().getStringExtra("class_name");
		}else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// This runs on every creation, including after recreation, so a new DetailFragment
		// replaces any fragment the manager restored.
		transaction.replace(R.id.fragment_container, DetailFragment.newInstance(classId, 1));
		transaction.commit();
		/*
		 * 头部
		 */
		new HeaderView(this).setTitle(className);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
