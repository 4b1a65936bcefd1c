/*
 * Loads the vaccine list from the paged "api.bacterin.search.list" API, filtered by the scope and
 * date values set through setDate, and feeds each page to a VaccineFragment. refresh asks for the
 * first page, loadMore for the next, and hasMore defers to the page request. Each response is
 * parsed from its "list" array into ListItemVaccineModel objects and passed to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 疫苗列表
 *
 */
public class VaccineListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Holds the paging state; refresh, loadMore and hasMore all delegate to it.
     */
    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseResponse(JSONObject response) {
        // The items sit under "list"; ParseUtil.parseList fills the new list from that array as
        // ListItemVaccineModel objects.
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemVaccineModel> models = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(models, array, ListItemVaccineModel.class);
        return models;
    }

    @Override
    public final void onSuccess(Object value) {
        // The listener given to the constructor must be a VaccineFragment, otherwise the cast on
        // the next line throws.
        ArrayList<ListItemVaccineModel> models = (ArrayList<ListItemVaccineModel>)value;
        ((VaccineFragment) getListener()).onLoadFinish(models);
    }

    public VaccineListTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.bacterin.search.list");
    }

    /**
     * The four values are added to the request as given, with no range check; call this before the
     * first refresh.
     */
    public final VaccineListTask setDate(long scope, long year, long month, long day) {
        pageRequest.add("scope", scope);
        pageRequest.add("year", year);
        pageRequest.add("month", month);
        pageRequest.add("day", day);
        return this;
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
        pageRequest.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean hasMore() {
        // Whether more pages exist is decided by the page request alone; this class keeps no page
        // count of its own.
        return pageRequest.hasMore();
    }

}
