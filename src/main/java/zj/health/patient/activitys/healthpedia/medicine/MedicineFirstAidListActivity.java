/*
 * Lists a fixed set of first-aid drugs and opens MedicineDetailActivity for the one tapped. The
 * entries come from the JSON array literal in itemsJson and are parsed into ListItemMedicineModel
 * objects when the screen is created, so building the list needs no network request.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Views;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.uitls.ParseUtil;

public class MedicineFirstAidListActivity extends BaseActivity  implements AdapterView.OnItemClickListener {
	ListView listView;
	
	private StringFactroyAdapter adapter;
	
	/**
	 * Each element needs a numeric id and a string name, which a tap passes on as class_id and
	 * class_name. One entry has id -1, and that id is passed on as it is.
	 */
	private static String itemsJson = "[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"}, {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"}, {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, {\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, {\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"}, {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"}, {\"id\":-1,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"}, {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"}, {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"}, {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicinee_firstaid_list);
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.medicine_firstaid);
		adapter = new StringFactroyAdapter(this);
		// If the literal fails to parse, the exception is printed and setItems is skipped, so the
		// adapter gets no items from it.
		try {
			adapter.setItems(ParseUtil.parseList(null, new JSONArray(itemsJson), ListItemMedicineModel.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position,
			long id) {
		// getItemAtPosition reads through the list's adapter, so the item is one of the models
		// parsed in onCreate.
		ListItemMedicineModel medicineModel = (ListItemMedicineModel)listView.getItemAtPosition(position);
		Intent intent = new Intent(this, MedicineDetailActivity.class);
		intent.putExtra("class_id", medicineModel.id);
		intent.putExtra("class_name", medicineModel.name);
		startActivity(intent);
	}
}
