/*
 * Hosts the second level of departments under the one chosen on the first screen, titled with its
 * name. The chosen id and name arrive as extras on first launch. They are kept across recreation
 * through Icepick's @Icicle fields, saved in onSaveInstanceState and restored in onCreate. A
 * DepartEvent received while resumed opens DiseaseByDepartActivity with the event's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {
    @Icicle
    long classId;

    @Icicle
    String className;

    private HeaderView headerView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        if (savedInstanceState == null) {
            // A missing "class_id" extra gives 0, and a missing "class_name" leaves className
            // null, which is then passed to the header as its title.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        headerView.setTitle(className);

        // 加载所有二级科室
        DepartClassFragment departFragment = DepartClassFragment.newInstance(2, classId);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_fragment, departFragment);
        ft.commit();

    }

    @Override protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override protected void onResume() {
        super.onResume();

        // Paired with unregister in onPause so that this screen, and not the paused first-level
        // screen beneath it, answers DepartEvents while it is on top.
        BusProvider.getInstance().register(this);
    }

    @Override protected void onPause() {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // 按科室加载疾病
        Intent in = new Intent(this,DiseaseByDepartActivity.class);
        in.putExtra("class_id",event.id);
        in.putExtra("class_name",event.name);
        startActivity(in);
    }
}
