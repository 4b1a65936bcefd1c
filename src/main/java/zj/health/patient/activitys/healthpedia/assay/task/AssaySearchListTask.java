/*
 * Runs a paged keyword search over assay entries and passes each parsed page to an
 * AssaySearchFragment. The caller sets the keyword, then calls refresh for the first page and
 * loadMore for later ones. AppHttpPageRequest tracks the page position and whether more remain.
 * Each response's "list" array becomes ListItemAssayModel items handed to the listener's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssaySearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;


    @Override
    public final Object parseResponse(JSONObject data) {
        JSONArray array = data.optJSONArray("list");
        // A new list per response, so pages reach the fragment one at a time.
        ArrayList items = new ArrayList();
        ParseUtil.parseList(items, array, ListItemAssayModel.class);
        return items;
    }

    /**
     * The constructor's listener must be an AssaySearchFragment, or this cast fails.
     */
    @Override
    public final void onSuccess(Object data) {
        ArrayList items = (ArrayList)data;
        ((AssaySearchFragment)getListener()).onLoadFinish(items);
    }

    public AssaySearchListTask(Activity activity, Object l) {
        super(activity, l);
        request = new AppHttpPageRequest(activity,this);
        request.setApiName("api.fullcheck.search");
    }

    /**
     * Call before refresh so the keyword is part of the request; returns this for chaining.
     */
    public final AssaySearchListTask setKeyword(String keyword){
        request.add("keyword",keyword);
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

    /**
     * Restarts at page one; loadMore then moves forward through the same request object and the
     * keyword already added to it.
     */
    @Override
    public final void refresh() {
        request.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        request.requestNextPage();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

}
