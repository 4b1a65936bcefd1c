/*
 * Shows vaccine search results for a keyword in VaccineSearchFragment and lets the user search
 * again from the same screen. The first keyword comes from the intent, and later ones come from
 * the search view. A new query reloads the existing fragment in place instead of starting a new
 * screen.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements
		OnSearchListener {

	String	keyword;
	private VaccineSearchFragment searchFragment;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vaccine_search);

		if (savedInstanceState == null) {
			// The keyword is null if the intent has no such extra; it is then passed to the
			// fragment and the search view as is.
			keyword = getIntent().getStringExtra("keyword");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		// The reference is kept so onSearch can change the keyword of this same fragment later.
		searchFragment=VaccineSearchFragment.newInstance(keyword);
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.root, searchFragment).commit();
		new HeaderView(this).setTitle(R.string.vaccine_search_results);

		searchView = new CustomSearchView(this);
		searchView
				.setText(keyword)
				.setEmptyMessage(R.string.vaccine_searchview_empty_message)
				.setHint(R.string.vaccine_searchview_empty_message)
				.setOnSearchListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onSearch(String query) {
		// Runs only when the query differs from the current keyword. It sets the keyword in three
		// places: the activity field, the fragment field, and the fragment's task. forceRefresh
		// then reloads with it, and the activity field is what is saved on recreation. The cast
		// holds because VaccineSearchFragment builds a VaccineSearchListTask as its request
		// listener.
		if(searchFragment!=null&&!keyword.equals(query)){
			keyword=query;
			searchFragment.keyword=query;
			((VaccineSearchListTask)searchFragment.getRequestListener()).setKeyword(query);
			searchFragment.forceRefresh();
		}
	}

}
