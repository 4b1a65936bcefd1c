/*
 * Fetches one hospital's detail record over HTTP and hands it to the activity that asked for it.
 * The constructor fixes the API name and the id parameter, and refresh sends the request.
 * parseResponse builds a HospitalDetail from the reply's "hospital" object, and onSuccess casts
 * its argument back to that type and shows it.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

@SuppressWarnings("unchecked")
public class HospitalDetailTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpRequest request;

    public HospitalDetailTask(Activity context, Object listener) {
        super(context, listener);

        // The request gets this task as its callback, so replies come back through parseResponse
        // and onSuccess.
        request = new AppHttpRequest(context, this);
        request.setApiName("api.hospital.detail");
        request.add("id", 738L);
    }

    @Override
    public final void refresh() {
        request.request();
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
    public final boolean hasMore() {
        // The paging methods describe a single page, and hasMore always returns false, so a pager
        // has no reason to call loadMore.
        return false;
    }

    @Override
    public final void loadMore() {

    }

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // optJSONObject returns null when "hospital" is absent or is not an object, and that null
        // goes straight into the HospitalDetail constructor.
        JSONObject hospital = jsonObject.optJSONObject("hospital");
        HospitalDetail detail = new HospitalDetail(hospital);
        return detail;
    }

    @Override
    public final void onSuccess(Object detail) {
        // The listener given to the constructor must be a HospitalDetailActivity, or the cast on
        // the next line fails with ClassCastException.
        HospitalDetail hospitalDetail = (HospitalDetail)detail;
        ((HospitalDetailActivity)getListener()).showDetail(hospitalDetail);
    }
}
