/*
 * Shows a list of assay entries for one class id and opens a detail screen when an entry is
 * tapped. On first creation the class id and name come from the launching intent. After recreation
 * they come from saved state. The name becomes the header title and the id goes to the list
 * fragment. Click events arrive over the shared bus, so they are handled only between onResume and
 * onPause.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

public class AssayThridListActivity extends BaseFragmentActivity {


    private HeaderView header;
    /**
     * Filled from the "class_id" extra, which defaults to 0 when the caller leaves it out.
     */
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");

        } else {
            // On recreation the intent is not read again; the fields must come back through
            // Bundles, paired with the save in onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(className);

        // Runs on every creation, including after a restore, and passes the literal 3 together
        // with the class id.
        AssayListFragment assayListFragment = AssayListFragment.newInstance(3, classId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container_layout,assayListFragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the bus does not hold this activity while it is
        // paused.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Forwards the tapped entry's id and name under the same "class_id" and "class_name" keys this
     * activity itself reads.
     */
    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        Intent intent = new Intent(this, AssayDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
