/*
 * Shows one assay's detail by hosting a DetailFragment of type 3, with the id and title taken from
 * the launching intent or from saved state.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class AssayDetailActivity extends BaseFragmentActivity {
	long classId;
	String className;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_fragment_activity);
        if (savedInstanceState == null) {
			// A missing class_id reads as 0, and a missing class_name reads as null, which then
			// becomes the header title.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
        } else {
        	Bundles.restoreInstanceState(this,savedInstanceState);
        }
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		// Type 3 makes DetailFragment load through AssayDetailTask. The fragment is replaced on
		// every onCreate, including after recreation.
		t.replace(R.id.fragment_content, DetailFragment.newInstance(classId, 3));
		t.commit();
        new HeaderView(this).setTitle(className);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
