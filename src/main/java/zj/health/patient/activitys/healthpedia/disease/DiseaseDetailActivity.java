/*
 * Shows the detail of one item in a DetailFragment, titled with the item's name. The id and name
 * come from the "class_id" and "class_name" extras on first launch, and from Icepick-saved state
 * after recreation. Either way they are set before the fragment is built from them.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class DiseaseDetailActivity extends BaseFragmentActivity {
    @Icicle
    long classId;

    @Icicle
    String className;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        if (savedInstanceState == null) {
            // Missing extras give an id of 0 and a null title.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        DetailFragment detailFragment = DetailFragment.newInstance(classId, 2);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, detailFragment);
        transaction.commit();

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(className);

    }

    @Override protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Stores classId and className so the restore branch in onCreate has them.
        Bundles.saveInstanceState(this, savedInstanceState);
    }
}
