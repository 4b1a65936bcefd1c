/*
 * Shows a medicine top list for one class. On first creation the id and name come from the "id"
 * and "name" extras, unlike the "class_id" and "class_name" pair the other screens here use. After
 * recreation Bundles brings back className and classId from saved state. The name becomes the
 * header title and the id goes to MedicineTopListFragment.newInstanceForClass.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;

public class DiseaseByBodyListActivity extends BaseFragmentActivity {

    private HeaderView header;
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            // 0 when the caller sends no "id" extra.
            classId = getIntent().getLongExtra("id", 0);
            className = getIntent().getStringExtra("name");

        } else {
            // Sets className and classId from the saved bundle instead of the intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(className);

        // Runs on every creation; replace keeps a single list fragment in the container.
        MedicineTopListFragment medicineTopListFragment = MedicineTopListFragment.newInstanceForClass(classId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container_layout,medicineTopListFragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores className and classId so the restore branch in onCreate rebuilds the same list
        // after recreation.
        Bundles.saveInstanceState(this, outState);
    }

}
