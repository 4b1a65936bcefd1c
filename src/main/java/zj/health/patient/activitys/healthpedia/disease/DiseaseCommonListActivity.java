/*
 * Lists a fixed set of common diseases and opens the detail screen for the one tapped. onCreate
 * parses a hard-coded JSON array into ListItemDiseaseModel items and hands them to a
 * DiseaseListAdapter. onItemClick takes the tapped model back out of the list and passes its id
 * and name to DiseaseDetailActivity. They travel as the "class_id" and "class_name" extras that
 * activity reads.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * 常见病页面
 */
public class DiseaseCommonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.listview)
    ListView listView;

    private DiseaseListAdapter diseaseAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_commen_list);
        // Runs after setContentView so R.id.listview exists; otherwise the injector throws.
        Views.inject(this);

        new HeaderView(this).setTitle(R.string.header_disease_common);

        diseaseAdapter = new DiseaseListAdapter(this, loadDiseaseList());
        listView.setAdapter(diseaseAdapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Builds the items without network or disk access from an embedded JSON array of 30 objects,
     * each with a name and an id written as a JSON string. Row order on screen follows the array
     * order.
     */
    private static ArrayList loadDiseaseList() {
        String diseaseString = "[" +
                "{\"name\":\"感冒\",\"id\":\"641\"}," +
                "{\"name\":\"慢性支气管炎\",\"id\":\"350\"}," +
                "{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"}," +
                "{\"name\":\"慢性胃炎\",\"id\":\"104\"}," +
                "{\"name\":\"消化性溃疡\",\"id\":\"114\"}," +
                "{\"name\":\"尿路感染\",\"id\":\"663\"}," +
                "{\"name\":\"糖尿病\",\"id\":\"213\"}," +
                "{\"name\":\"甲亢\",\"id\":\"299\"}," +
                "{\"name\":\"贫血\",\"id\":\"854\"}," +
                "{\"name\":\"风湿性关节炎\",\"id\":\"156\"}," +
                "{\"name\":\"病毒性肝炎\",\"id\":\"52\"}," +
                "{\"name\":\"高血压\",\"id\":\"124\"}," +
                "{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"}," +
                "{\"name\":\"痔疮\",\"id\":\"839\"}," +
                "{\"name\":\"中风\",\"id\":\"588\"}," +
                "{\"name\":\"胆结石\",\"id\":\"199\"}," +
                "{\"name\":\"急性阑尾炎\",\"id\":\"92\"}," +
                "{\"name\":\"肾结石\",\"id\":\"457\"}," +
                "{\"name\":\"前列腺增生\",\"id\":\"464\"}," +
                "{\"name\":\"颈椎病\",\"id\":\"415\"}," +
                "{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"}," +
                "{\"name\":\"乳腺增生\",\"id\":\"416\"}," +
                "{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"}," +
                "{\"name\":\"子宫肌瘤\",\"id\":\"426\"}," +
                "{\"name\":\"盆腔炎\",\"id\":\"393\"}," +
                "{\"name\":\"小儿肺炎\",\"id\":\"510\"}," +
                "{\"name\":\"小儿腹泻\",\"id\":\"856\"}," +
                "{\"name\":\"皮肤过敏\",\"id\":\"698\"}," +
                "{\"name\":\"白内障\",\"id\":\"433\"}," +
                "{\"name\":\"青光眼\",\"id\":\"477\"}" +
                "]";
        ArrayList diseases = new ArrayList();
        try {
            ParseUtil.parseList(diseases, new JSONArray(diseaseString), ListItemDiseaseModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diseases;
    }

    @Override public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // getItemAtPosition returns the adapter's object for this row; the cast relies on the
        // adapter holding the ListItemDiseaseModel items that loadDiseaseList asks ParseUtil to
        // build.
        ListItemDiseaseModel itemDisease = (ListItemDiseaseModel) listView.getItemAtPosition(position);

        Intent intent = new Intent(this,DiseaseDetailActivity.class);
        intent.putExtra("class_id",itemDisease.id);
        intent.putExtra("class_name", itemDisease.name);
        startActivity(intent);
    }
}
