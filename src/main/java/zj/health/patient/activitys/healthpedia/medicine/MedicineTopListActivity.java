package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the top level of the common-drug list; with no class id the fragment loads the first
 * level.
 */
public class MedicineTopListActivity extends BaseFragmentActivity {
	private HeaderView header;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903082);
		header = new HeaderView(this);
		header.setTitle(2131296692);
		MedicineTopListFragment mf = MedicineTopListFragment.newInstance();
		// 创建界面
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Replace rather than add, so the container holds only this fragment.
		transaction.replace(2131427348, mf);
		transaction.commit();
	}
}
