/*
 * Shows the medicine section's menu and sends each tap to the matching screen. onCreate binds the
 * list view and sets the header. It sets up a search box whose queries open MedicineSearchActivity
 * with the keyword, then fills the list from a string-array resource. onItemClick maps each list
 * position to a target activity.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Views;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class MedicineCategroyListActivity extends BaseActivity  implements AdapterView.OnItemClickListener, OnSearchListener {
	private CustomSearchView searchView;
	
	ListView listView;
	
	private StringFactroyAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicine_categroy_list);
		// This must run after setContentView so the listview exists to be found, and before
		// listView is used below.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.medicine);
		searchView = new CustomSearchView(this);
		searchView.setSearchVisible(false).setEmptyMessage(R.string.search_medicine)
		.setOnSearchListener(this)
		.setHint(R.string.search_medicine);
		
		
		adapter = new StringFactroyAdapter(this);
		adapter.setItems(ArrayResLoadUitls.loadTextCategories(this, R.array.medicine_categorys));
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public final void onSearch(final String keyword) {
		Intent intent = new Intent(this, MedicineSearchActivity.class);
		intent.putExtra("keyword", keyword);
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position,
			long id) {
		Intent intent = null;
		// Positions follow the order of entries in the medicine_categorys array: 0 opens the top
		// list, 1 the class browser, 2 the article list for class id 3 titled from nurse_article,
		// and 3 the first-aid drug list. Any other position leaves intent null, so nothing starts.
		switch (position) {
		case 0:
			intent = new Intent(this, MedicineTopListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineClassListActivity.class);
			break;
		case 2:
			intent = new Intent(this, ArticleListActivity.class);
			intent.putExtra("class_id", 3);
			intent.putExtra("class_name", getString(R.string.nurse_article));
			break;
		case 3:
			intent = new Intent(this, MedicineFirstAidListActivity.class);
			break;
		default:
			break;
		}
		
		if(intent != null) {
			startActivity(intent);
		}
	}
}
