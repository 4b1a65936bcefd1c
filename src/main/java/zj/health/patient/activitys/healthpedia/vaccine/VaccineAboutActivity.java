/*
 * Shows a fixed list of detail items, loaded from array resources, under a header titled with the
 * vaccine plan text.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {

	ListView					listview;
	
	private DetailAdapter adapter; 
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccine_about);
        // Must follow setContentView, because injection looks up the list view in the content just
        // set and throws if it is not there yet.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.vaccine_plan_about);
        // The items come from resources, not the network, so the list is filled at once and never
        // reloads.
        adapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetailItems(this));
        listview.setAdapter(adapter);
    }
}
