/*
 * Displays one doctor's profile. onCreate sets the layout and binds the views, then takes the
 * doctor id and name from the launching intent's "class_id" and "class_name" extras, or from the
 * saved state after recreation. It then starts a DoctorDetailTask whose result arrives in
 * showDetail, which fills the text views and loads the photo. The loading and content view ids
 * tell the base class which views hold the loading indicator and the content.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity {

    TextView goodView;
    TextView positionView;
    NetworkedCacheableImageView imageView;
    TextView timeView;
    TextView placeView;
    TextView feeView;
    TextView nameView;

    /**
     * Despite its name, this holds the doctor id that is sent to DoctorDetailTask.
     */
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        // Must follow setContentView, because the views are looked up in that layout.
        Views.inject(this);
        if(savedInstanceState==null) {
            // A missing extra gives 0, which is then sent as the doctor id.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(R.string.header_doctor_detail_title);
        // The request runs on every creation, including after recreation, so the detail is fetched
        // again rather than kept.
        new DoctorDetailTask(this, this)
               .setDoctorId(classId)
               .refresh();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return R.id.loadingView;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.content;
    }
    
    public final void showDetail(DoctorDetail model) {
        nameView.setText(model.name);
        positionView.setText(model.position);
        goodView.setText(model.good);
        timeView.setText(model.time);
        placeView.setText(model.place);
        feeView.setText(model.fee);
        // The placeholder drawable is shown until the image from model.photo has loaded.
        PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
        options.placeholderResId = R.drawable.photo;
        imageView.loadImage(model.photo, options);
    }
}
