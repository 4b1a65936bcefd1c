/*
 * Loads a paged list of hospital-area items and delivers each page to a HospitalperiheryFragment.
 * Callers add query parameters through withLocation or withFlag, then call refresh, which requests
 * the first page. loadMore requests the next page, and hasMore defers to the page request.
 * parseResponse turns the "hospitalList" array into ListItemHospitalPeriheryModel items, and
 * onSuccess hands that list to the fragment.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

@SuppressWarnings("unchecked")
public class HospitalPeriheryListTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public HospitalPeriheryListTask(Activity context, Object listener) {
        super(context, listener);

        request = new AppHttpPageRequest(context, this);
        request.setApiName("api.hospital.around");
    }

    /**
     * Adds flag, longitude and latitude to the request and returns this, so it can be chained
     * before refresh().
     */
    public final HospitalPeriheryListTask withLocation(int flag, double lon, double lat) {
        request.add("flag", flag);
        request.add("longitude", lon);
        request.add("latitude", lat);

        return this;
    }

    /**
     * Sets only "flag" and leaves longitude and latitude off the request; like withLocation, it
     * returns this for chaining.
     */
    public final HospitalPeriheryListTask withFlag(int flag) {
        request.add("flag", flag);
        return this;
    }

    @Override
    public final void refresh() {
        // requestFirstPage() loads the list from the start, while loadMore() uses requestNextPage()
        // for the following page.
        request.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        request.requestNextPage();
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
        // Unlike the fixed false in the detail task, paging state here comes from the page request
        // itself.
        return request.hasMore();
    }

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        JSONArray hospitalList = jsonObject.optJSONArray("hospitalList");
        // A new list is built for each response, so onSuccess gets only the items of the page just
        // loaded.
        ArrayList<ListItemHospitalPeriheryModel> list = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(list, hospitalList, ListItemHospitalPeriheryModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object list) {
        // The listener must be a HospitalperiheryFragment; any other type fails this cast with
        // ClassCastException.
        HospitalperiheryFragment fragment = (HospitalperiheryFragment) getListener();
        fragment.onLoadFinish((ArrayList) list);
    }
}
