/*
 * Shows medicine search results for a keyword in a MedicineSearchFragment and lets the user search
 * again from the header search box. On first creation the keyword comes from the intent; after
 * recreation it comes from saved state. A new fragment is built for it on every creation. onSearch
 * passes a changed keyword to the fragment and its request task, then forces a reload.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

public class MedicineSearchActivity extends BaseFragmentActivity implements OnSearchListener  {
	String keyword;
	private CustomSearchView searchView;
	private MedicineSearchFragment searchFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicine_search);
		if(savedInstanceState == null) {
			keyword = getIntent().getStringExtra("keyword");
		} else {
			Bundles.restoreInstanceState(this,savedInstanceState);
		}
		searchFragment = MedicineSearchFragment.newInstance(keyword);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fragment_container, searchFragment);
		transaction.commit();
		
		new HeaderView(this).setTitle(R.string.medicine_search);
		searchView = new CustomSearchView(this);
		searchView.setSearchVisible(false).setText(keyword)
		.setHint(R.string.search_medicine)
		.setOnSearchListener(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final void onSearch(String querry) {
		// A query equal to the current keyword is ignored, so searching the same word again does
		// not reload; a different word replaces the keyword.
		if(searchFragment != null && !keyword.equals(querry)) {
			keyword = querry;
			searchFragment.keyword = querry;
			((MedicineSearchListTask)searchFragment.getRequestListener()).setKeyword(querry);
			searchFragment.forceRefresh();
		}
	}
}
