/*
 * Hosts a disease list for one body part. The part's id and name come from the "class_id" and
 * "class_name" extras on first creation, or from saved state after that. The name becomes the
 * header title and the id is passed to DiseaseByBodyFragment.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseByBodyActivity extends BaseFragmentActivity {

    private HeaderView header;
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            // Defaults to 0 if the caller left out the extra.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");

        } else {
            // Intent extras are not read again here; the saved values must come back through
            // Bundles, matching onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(className);

        // Runs on every creation; replace keeps a single list fragment in the container.
        DiseaseByBodyFragment fragment = DiseaseByBodyFragment.newInstance(classId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container_layout,fragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
