/*
 * Second level of the common-drug list. It reads a class id and name from the launching intent,
 * shows the name as the header title, and hosts a MedicineTopListFragment built for that class id.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopSecondListActivity extends BaseFragmentActivity {
	private HeaderView header;
	long classId;
	String className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_container);
		
		if (savedInstanceState == null) {
			// A missing extra defaults to 0, not -1. The fragment then treats 0 as a real class
			// and loads the second-level list.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		header = new HeaderView(this);
		// The title is null when the intent carried no "class_name".
		header.setTitle(className);
		MedicineTopListFragment mf = MedicineTopListFragment.newInstanceForClass(classId);
		// 创建界面
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.list_container, mf);
		transaction.commit();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
