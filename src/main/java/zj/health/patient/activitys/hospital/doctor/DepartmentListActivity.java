/*
 * Shows the department categories for doctor lookup and routes the user onward. It hosts a
 * DepartClassFragment in the base container and offers a search box that opens
 * DoctorSearchActivity with the typed keyword. While resumed, it listens on the shared event bus
 * for DepartEvent, so a tapped department opens DoctorListActivity with that department's id and
 * name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements
        CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_container);
        new HeaderView(this).setTitle(R.string.header_doctor_search_title).showBackButton();
        searchView = new CustomSearchView(this);
        searchView.setEmptyMessage(R.string.hint_doctor)
                  .setOnSearchListener(this)
                  .setHint(R.string.hint_doctor);
        
        // A new fragment is created on every onCreate and replaces whatever the container holds,
        // including one restored after recreation.
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, 738L);
        getSupportFragmentManager().beginTransaction()
               .replace(R.id.activity_container, fragment)
               .commit();
    }
    
    @Override
    public final void onSearch(String keyword) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so DepartEvents are handled only while this
        // activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        // "class_id" and "class_name" are the extras DoctorListActivity reads in onCreate.
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

}
