/*
 * Shows the top-level disease browser: a list of category rows loaded from a string-array
 * resource, plus a search box in the header. A search submitted in the box opens
 * DiseaseSearchActivity with the keyword. A tapped row opens one of four browsing screens, chosen
 * by the row's position. Nothing is kept between calls beyond the views and the adapter built in
 * onCreate.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class DiseaseCategroyListActivity extends BaseActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @InjectView(R.id.listview) ListView listView;
    private StringFactroyAdapter categoryAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_categroy_list);
        // Must follow setContentView, because the injector looks up R.id.listview in the inflated
        // layout and throws IllegalStateException if it is not there yet.
        Views.inject(this);

        new HeaderView(this).setTitle(R.string.header_medicare);

        searchView = new CustomSearchView(this);
        searchView.setSearchVisible(false).setEmptyMessage(R.string.header_medicare_search).setOnSearchListener(this)
                .setHint(R.string.header_medicare_search);

        categoryAdapter = new StringFactroyAdapter(this);
        categoryAdapter.setItems(ArrayResLoadUitls.loadTextCategories(this, R.array.diease_categroy_list));
        listView.setOnItemClickListener(this);
        listView.setAdapter(categoryAdapter);
    }

    @Override public final void onSearch(String keyword) {
        Intent intent = new Intent(this, DiseaseSearchActivity.class);
        // DiseaseSearchActivity reads this same "keyword" extra on its first launch.
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent in = null;
        // Rows come from R.array.diease_categroy_list, so the case numbers follow that array's
        // order; any position beyond 3 leaves in null and nothing is started.
        switch (position) {
            case 0:
                //常见病
                in = new Intent(this,DiseaseCommonListActivity.class);
                break;
            case 1:
                //按身体部位
                in = new Intent(this,DiseaseBodyListActivity.class);
                break;
            case 2:
                //按拼音
                in = new Intent(this,DiseaseLetterListActivity.class);
                break;
            case 3:
                //按科室
                in = new Intent(this,DiseaseDepartFristListActivity.class);
                break;
        }
        if (in != null) {
            startActivity(in);
        }
    }
}
