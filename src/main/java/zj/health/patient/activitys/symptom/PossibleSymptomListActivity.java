/*
 * Shows the possible symptoms for one symptom class. On a fresh start the class id and name come
 * from the launching Intent; after recreation they come from the saved Bundle. The name then
 * titles the header, and the id goes to a PossibleSymptomFragment placed in the container.
 * onSaveInstanceState writes the same two fields back, so a recreated activity rebuilds the same
 * list.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 *
 * 可能症状列表
 */
public class PossibleSymptomListActivity extends BaseFragmentActivity {

    /**
     * Package-private so the saved-state helper in this package can read and write it; 0 when the
     * Intent lacks a "class_id" extra.
     */
    long classId;
    String className;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // Intent extras are read only when there is no saved state; after recreation the Bundle is
        // the source.
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0l);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(className);

        PossibleSymptomFragment fragment = PossibleSymptomFragment.newInstance(classId);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The replace runs on every onCreate, including recreation, so the container ends up
        // holding one fragment built from the current classId.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
