package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one doctor's detail and hands it to a DoctorDetailActivity listener; the single result is
 * never paged.
 */
public class DoctorDetailTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpRequest request;

    @Override
    public final Object parseData(JSONObject json) {
        // optJSONObject yields null when "doctor" is absent or not an object, and that null goes
        // straight into the DoctorDetail constructor.
        JSONObject jsonObject = json.optJSONObject("doctor");
        return new DoctorDetail(jsonObject);
    }

    @Override
    public final void showData(final Object detail) {
        DoctorDetail doct = (DoctorDetail) detail;
        // The listener must be a DoctorDetailActivity, or this cast throws ClassCastException.
        DoctorDetailActivity d = (DoctorDetailActivity) getListener();
        d.showDetail(doct);
    }

    @Override
    public final void refresh() {
    }

    /**
     * Returns this, so the id can be set in a chain before load().
     */
    public final DoctorDetailTask setDoctorId(long doctorId) {
        request.a("id", doctorId);
        return this;
    }

    @Override
    public final boolean hasMore() {
        // A detail response is one record, so there is never a further page to fetch.
        return false;
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageLimit() {
        return -1;
    }

    @Override
    public final void load() {
        request.d();
    }

    public DoctorDetailTask(final Activity activity, final Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.d("api.doctor.detail");
    }

}
