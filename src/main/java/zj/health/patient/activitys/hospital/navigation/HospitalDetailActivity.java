/*
 * Shows a hospital's details and opens either its map screen or its surroundings screen. onCreate
 * inflates and injects the views, then starts a HospitalDetailTask with this activity as its
 * listener. showDetail fills the text views and builds the HospitalLocationModel. The two click
 * handlers pass that model as the "model" extra, and they do nothing until showDetail has run and
 * set hasLocation.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalDetailActivity extends BaseLoadViewActivity {

    long hospitalId;

    String hospitalName;

    @InjectView(R.id.hospital_detail_phone)
    TextView phone;

    @InjectView(R.id.hospital_detail_place)
    TextView place;

    @InjectView(R.id.hospital_detail_traffic)
    TextView traffic;

    @InjectView(R.id.hospital_detail_web)
    TextView web;

    @InjectView(R.id.hospital_detail_name)
    TextView name;

    @InjectView(R.id.hospital_detail_depart)
    TextView depart;

    @InjectView(R.id.hospital_detail_title)
    TextView descrip;

    /**
     * Set only at the end of showDetail, so both click handlers wait until locationModel has been
     * built.
     */
    private boolean hasLocation;

    private HospitalLocationModel locationModel;

    /**
     * These ids are handed to BaseLoadViewActivity for its loading view and its content view.
     */
    @Override
    protected final int getLoadViewId() {
        return R.id.loadview;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.hospital_detail_view;
    }

    @OnClick(R.id.hospital_detail_navigation)
    public final void openLocation() {
        if (hasLocation) {
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            // HospitalLocationActivity reads this same "model" key with getParcelableExtra.
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }

    @OnClick(R.id.hospital_detail_perhery)
    public final void openPerihery() {
        if (hasLocation) {
            Intent intent1 = new Intent(this, HospitalperiheryActivity.class);
            intent1.putExtra("model", locationModel);
            startActivity(intent1);
        }
    }

    public final void showDetail(HospitalDetail detail) {
        locationModel = new HospitalLocationModel();
        // The coordinates come from string resources, not from the detail. parseDouble throws
        // NumberFormatException if either string is not a number.
        String lati = getResources().getString(R.string.hospital_latitude);
        String lon = getResources().getString(R.string.hospital_longitude);
        locationModel.latitude = Double.parseDouble(lati);
        locationModel.longitude = Double.parseDouble(lon);
        locationModel.name = detail.name;
        locationModel.city = getResources().getString(R.string.hospital_location);
        name.setText(detail.name);
        place.setText(detail.place);
        traffic.setText(detail.traffic);
        web.setText(detail.web);
        phone.setText(detail.phone);
        depart.setText(detail.depart);
        // Html.fromHtml turns the description's markup into styled text for the view.
        descrip.setText(Html.fromHtml(detail.description));
        hasLocation = true;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hospital_detail);
        // The views are injected before the task starts, because showDetail later writes to these
        // injected text views.
        Views.inject(this);
        HeaderView hv = new HeaderView(this);
        hv.setTitle(R.string.hospital_header);
        HospitalDetailTask task = new HospitalDetailTask(this, this);
        task.refresh();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick's Bundles writes this activity's saved state into outState.
        Bundles.saveInstanceState(this, outState);
    }

}
