/*
 * Loads a faculty's doctors page by page and passes each page to a DoctorListFragment. The
 * constructor binds a paged request to the faculty doctor-list API. setFacultyId adds the
 * faculty_id parameter, refresh asks for the first page, loadMore asks for the next, and hasMore
 * reports whether the paged request has more. Each response's "list" array is parsed into
 * ListItemDoctor objects, which onSuccess passes to onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        // optJSONArray returns null when "list" is missing or is not an array, and
        // ParseUtil.parseList fills the new list from whatever it receives.
        JSONArray jsonList = json.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(list, jsonList, ListItemDoctor.class);
        return list;
    }

    @Override
    public final void onSuccess(final Object data) {
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) data;
        // The listener given to the constructor must be a DoctorListFragment, or this cast throws
        // ClassCastException.
        DoctorListFragment doctorList = ((DoctorListFragment) getListener());
        doctorList.onLoadFinish(list);
    }

    /**
     * Returns this, so the faculty id can be set in a chain before refresh() or loadMore().
     */
    public final DoctorListTask setFacultyId(long assisId) {
        request.add("faculty_id", assisId);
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

    public DoctorListTask(final Activity activity, final Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.list.faculty.common");
    }

}
