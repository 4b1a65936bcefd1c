/*
 * Searches doctors by keyword and passes each result page to a DoctorSearchFragment. The
 * constructor binds a paged request to the name-search API and adds a hospital_id parameter before
 * any keyword is set. setKeyword adds the keyword, refresh fetches the first page, and loadMore
 * fetches the next. Each response's "list" array is parsed into ListItemDoctor objects for
 * onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        JSONArray jsonList = json.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<ListItemDoctor>();
        ParseUtil.parseList(list, jsonList, ListItemDoctor.class);
        return list;
    }

    @Override
    public final void onSuccess(final Object data) {
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) data;
        // The listener given to the constructor must be a DoctorSearchFragment, or this cast
        // throws ClassCastException.
        DoctorSearchFragment doctorSearchList = ((DoctorSearchFragment) getListener());
        doctorSearchList.onLoadFinish(list);
    }

    /**
     * Returns this, so the keyword can be set in a chain before refresh() or loadMore(). The
     * keyword is sent alongside the hospital_id added in the constructor.
     */
    public final DoctorSearchListTask setKeyword(String keyword) {
        request.add("keyword", keyword);
        return this;
    }

    @Override
    public final boolean hasMore() {
        // Delegates to the paged request, which tracks whether more pages remain after the ones
        // already fetched.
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

    public DoctorSearchListTask(final Activity activity, final Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.list.name");
        // search is limited to a fixed hospital id
        request.add("hospital_id", 738L);
    }

}
