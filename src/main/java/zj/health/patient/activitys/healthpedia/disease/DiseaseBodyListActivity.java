/*
 * Hosts the body-part picker fragment and turns a pick into a disease list for that part. The
 * fragment is swapped into the container on every creation, and the header gets a fixed title.
 * Pick events arrive over the shared bus only while the activity is resumed. Each event starts
 * DiseaseByBodyActivity with the event's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class DiseaseBodyListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        FragmentManager fm =  getSupportFragmentManager();
        BodyFragment root = BodyFragment.newInstance();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replacing rather than adding leaves a single picker in the container even when this runs
        // again after recreation.
        transaction.replace(R.id.container_layout,root);
        transaction.commit();

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.disease_body_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so picks are handled only while this screen is in
        // front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The "class_id" and "class_name" keys match the extras DiseaseByBodyActivity reads in its
     * onCreate.
     */
    @Subscribe
    public void onItemOnClick(BodyEvent event){
        Intent intent = new Intent(this, DiseaseByBodyActivity.class);
        intent.putExtra("class_id",event.id);
        intent.putExtra("class_name",event.name);
        startActivity(intent);
    }

}
