/*
 * Shows article categories as an icon list and opens the article list for a tapped category.
 * onCreate binds the views, wires the adapter and click listener, then fills the adapter from
 * resource arrays. onItemClick reads the tapped model back from the same adapter and passes its id
 * and name on.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Views;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	ListView listview;

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_refresh_listview);
		// Must follow setContentView, because the injector looks up listview in the layout just
		// set and throws if it is not there.
		Views.inject(this);
		new HeaderView(this).showBackButton().setTitle(R.string.article_label);
		adapter = new ListIemCategoryAdapter(this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// Builds the category models from the icon, name and drawable resource arrays.
		ArrayList<ListItemIcoCategoryModel> list = ArrayResLoadUitls
				.loadIconCategories(getApplicationContext(),
						R.array.article_category_icons,
						R.array.article_category_names, R.array.article_category_drawables);
		adapter.setItems(list);
		list.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ArticleListActivity.class);
		ListItemIcoCategoryModel model = (ListItemIcoCategoryModel) adapter
				.getItem(position);
		// ArticleListActivity reads these two keys and falls back to id 0 when class_id is absent.
		intent.putExtra("class_id", model.id);
		intent.putExtra("class_name", model.name);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AppConfig.debug) {
			Log.d("PatientApp", "onDestroy");
		}
	}

}
