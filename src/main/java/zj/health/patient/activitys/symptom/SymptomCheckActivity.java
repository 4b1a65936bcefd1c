/*
 * Hosts a symptom check that switches one container between a BodyPhotoFragment and a
 * BodyFragment, with the header's right button toggling between them. stage records which fragment
 * the next switch shows and survives recreation through the saved Bundle. While resumed, a
 * BodyEvent from the bus opens PossibleSymptomListActivity for the chosen class id and name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class SymptomCheckActivity extends BaseFragmentActivity {

    /**
     * 0 means the next switch shows the photo fragment and sets stage to 1; 1 means it shows the
     * body fragment and sets stage to 0. A fresh start at 0 opens on the photo fragment.
     */
    int stage/*阶段*/;

    private BodyFragment bodyFragment;
    private BodyPhotoFragment photoFragment;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        Views.inject(this);
        // Restoring before switchFragment means the first switch reads the saved stage rather than
        // the default 0.
        Bundles.restoreInstanceState(this, savedInstanceState);

        // header must be assigned before switchFragment, which sets its right-button icon.
        header = new HeaderView(this).setTitle(R.string.symptom_check).showBackButton();
        switchFragment();
    }

    /**
     * Called by the listener on the header's right button.
     */
    public final void toggle() {
        switchFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    private void switchFragment() {
        if (stage == 0) {
            // Each fragment is created at most once per activity instance and reused on later
            // toggles.
            if (photoFragment == null) {
                photoFragment = BodyPhotoFragment.newInstance();
            }
            replaceFragment(photoFragment);
            stage = 1;

            header.setRightButtonIcon(R.drawable.symptom_ic_list);

        } else {
            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance();
            }
            replaceFragment(bodyFragment);
            stage = 0;

            header.setRightButtonIcon(R.drawable.symptom_ic_body);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        // The keys "class_id" and "class_name" match the ones PossibleSymptomListActivity reads
        // from its Intent.
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
