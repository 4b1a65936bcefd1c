/*
 * Loads a hospital's department list page by page and passes each page to a DepartClassFragment.
 * The constructor binds a paged request to the hospital faculty-list API. setHospitalId adds
 * hospital_id, refresh requests the first page, loadMore requests the next, and hasMore defers to
 * the paged request. Each response's "list" array is parsed into ListItemDepartModel objects,
 * which onSuccess passes to onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        // optJSONArray returns null when "list" is missing or is not an array, and
        // ParseUtil.parseList fills the new list from whatever it receives.
        JSONArray jsonList = json.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(list, jsonList, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onSuccess(final Object data) {
        ArrayList<ListItemDepartModel> list = (ArrayList<ListItemDepartModel>) data;
        // The listener given to the constructor must be a DepartClassFragment, or this cast throws
        // ClassCastException.
        DepartClassFragment departList = ((DepartClassFragment) getListener());
        departList.onLoadFinish(list);
    }

    /**
     * Returns this, so the hospital id can be set in a chain before refresh() or loadMore().
     */
    public final HospitalDepartListTask setHospitalId(long hospitalId) {
        request.add("hospital_id", hospitalId);
        return this;
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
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
        request.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        request.requestNextPage();
    }

    public HospitalDepartListTask(final Activity activity, final Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.hospital.faculty.list");
    }

}
