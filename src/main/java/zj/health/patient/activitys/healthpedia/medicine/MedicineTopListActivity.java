/*
 * Opens the top level of the common-drug list: sets a container layout, titles the header and
 * places an argument-less MedicineTopListFragment into list_container.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopListActivity extends BaseFragmentActivity {
	private HeaderView header;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_container);
		header = new HeaderView(this);
		header.setTitle(R.string.medicine_top_title);
		// With no arguments, the fragment's classId becomes -1, so it loads the top-level list.
		MedicineTopListFragment mf = MedicineTopListFragment.newInstance();
		// 创建界面
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.list_container, mf);
		transaction.commit();
	}
}
