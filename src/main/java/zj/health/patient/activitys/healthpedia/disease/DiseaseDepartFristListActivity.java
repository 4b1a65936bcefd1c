/*
 * Hosts a DepartClassFragment showing the first level of departments. When a DepartEvent arrives
 * on the BusProvider bus, it opens DiseaseDepartSecondListActivity with the event's id and name as
 * "class_id" and "class_name".
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DiseaseDepartFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.header_medicare_category);

        // 加载所有一级科室
        DepartClassFragment departFristFragment = DepartClassFragment.newInstance(1, 0L);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_fragment, departFristFragment);
        ft.commit();
    }

    @Override protected void onResume() {
        super.onResume();

        // Registering only while resumed means that, while another screen is on top, a DepartEvent
        // is not handled here as well; that includes the second-level list, which also subscribes
        // to the event. onPause undoes this.
        BusProvider.getInstance().register(this);
    }

    @Override protected void onPause() {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // 加载二级科室
        Intent in = new Intent(this,DiseaseDepartSecondListActivity.class);
        in.putExtra("class_id",event.id);
        in.putExtra("class_name",event.name);
        startActivity(in);
    }
}
