/*
 * Fetches one doctor's details through the doctor-detail API and passes them to a
 * DoctorDetailActivity. The constructor prepares the request, setDoctorId adds the id parameter,
 * and refresh sends it. The response's "doctor" object becomes a DoctorDetail, which onSuccess
 * passes to showDetail. The paging methods report a single page with nothing more to load.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        // optJSONObject returns null when "doctor" is absent or is not an object, and that null
        // then goes to the DoctorDetail constructor.
        JSONObject jsonObject = json.optJSONObject("doctor");
        return new DoctorDetail(jsonObject);
    }

    @Override
    public final void onSuccess(final Object detail) {
        DoctorDetail doct = (DoctorDetail) detail;
        // The listener given to the constructor must be a DoctorDetailActivity, or this cast
        // throws ClassCastException.
        DoctorDetailActivity d = (DoctorDetailActivity) getListener();
        d.showDetail(doct);
    }

    @Override
    public final void loadMore() {
    }

    /**
     * Returns this, so the id can be set in a chain before refresh().
     */
    public final DoctorDetailTask setDoctorId(long doctorId) {
        request.add("id", doctorId);
        return this;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getLastPage() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    public DoctorDetailTask(final Activity activity, final Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.doctor.detail");
    }

}
