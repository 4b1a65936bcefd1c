/*
 * Shows the details of one vaccine class in DetailFragment, titled with the class name. On first
 * start it reads the class id and name from the launching intent; after a restart it gets them
 * back from the saved state bundle.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {

	long	classId;
	String	className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vaccine_list);
		
		if(savedInstanceState == null){
			// The id falls back to 0 when the extra is missing, and the name is null then.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		}else{
			// Restores the id and name that onSaveInstanceState put in the bundle, so a recreated
			// screen shows the same class.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		// A new fragment replaces any previous one in R.id.root on every create, including after
		// restore, using the restored classId and the fixed value 4.
		getSupportFragmentManager().beginTransaction().replace(R.id.root, DetailFragment.newInstance(classId, 4)).commit();
		
		new HeaderView(this).setTitle(className);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
    Bundles.saveInstanceState(this, outState);
	}

}
