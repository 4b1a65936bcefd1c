/*
 * Lists the doctors of one department and opens a doctor's details when one is tapped. The
 * department id and name come from the intent extras on first creation, or from the saved state
 * afterwards. The name becomes the header title and the id is passed to a new DoctorListFragment.
 * While resumed, it listens on the event bus for the DoctorEvent that the fragment posts on an
 * item tap.
 */
package zj.health.patient.activitys.hospital.doctor;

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
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {

    long classId;
    String className;
    
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        if(savedInstanceState==null) {
            // Defaults to 0 when the extra is absent, and that id is still passed to the fragment.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header = new HeaderView(this);
        header.setTitle(className);
        // A new fragment replaces the container's content on every onCreate, so one restored by
        // the fragment manager is swapped out.
        DoctorListFragment listFragment = DoctorListFragment.newInstance(classId);
        FragmentManager fragmentManager = getSupportFragmentManager(); 
        FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.activity_container, listFragment); 
        fragmentTransaction.commit();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so DoctorEvents are handled only while this screen is visible.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        // The doctor's id goes under "class_id", the key DoctorDetailActivity reads as the id for
        // its request.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
