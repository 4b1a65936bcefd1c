/*
 * Shows the top-level health encyclopedia menu: a ListView filled from three parallel name, icon
 * and description arrays, where tapping a row opens that section's activity. The row position
 * alone chooses the target, so the click switch depends on the order of the resource arrays.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Views;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView listView;
	private ListIemCategoryAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthpedia_activity);
		// This must follow setContentView, since injection looks up R.id.listview in the inflated
		// layout and throws if it is absent; listView is used right after.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.healthpedia);
		adapter = new ListIemCategoryAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The three arrays are combined by index, one item per row.
		ArrayList items = ArrayResLoadUitls.loadItems(getApplicationContext(), R.array.healthpedia_name, R.array.healthpedia_icon, R.array.healthpedia_desc);
		adapter.setItems(items);
		items.clear();
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = null;
		// Positions 0 to 5 map, in order, to disease, medicine, first aid, assay, tools and
		// vaccine, so reordering healthpedia_name without this switch opens the wrong screens. Any
		// other position leaves intent null, and nothing starts.
		switch(position) {
		case 0: intent = new Intent(this,DiseaseCategroyListActivity.class); break;
		case 1: intent = new Intent(this,MedicineCategroyListActivity.class); break;
		case 2: intent = new Intent(this,FristAidFristListActivity.class); break;
		case 3: intent = new Intent(this,AssayCategoryActivity.class); break;
		case 4: intent = new Intent(this,ToolListActivity.class); break;
		case 5: intent = new Intent(this,VaccineActivity.class); break;
		}
		if(intent != null) {
			startActivity(intent);
		}
	}
}
