/*
 * Loads, page by page, the assay entries under one class id from the "api.fullcheck.list" endpoint
 * and passes each page to an AssayListFragment. Callers set the class id, call refresh for the
 * first page, then loadMore while hasMore is true. Paging state lives in the AppHttpPageRequest.
 * Each response's "list" array becomes ListItemAssayModel items for the listener's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssayThirdClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;


    @Override
    public final Object parseResponse(JSONObject data) {
        JSONArray array = data.optJSONArray("list");
        // A new list per response, so pages are handed over one at a time.
        ArrayList items = new ArrayList();
        ParseUtil.parseList(items, array, ListItemAssayModel.class);
        return items;
    }

    /**
     * The constructor's listener must be an AssayListFragment, or this cast fails.
     */
    @Override
    public final void onSuccess(Object data) {
        ArrayList items = (ArrayList)data;
        ((AssayListFragment)getListener()).onLoadFinish(items);
    }

    public AssayThirdClassListTask(Activity activity, Object l) {
        super(activity, l);
        request = new AppHttpPageRequest(activity,this);
        request.setApiName("api.fullcheck.list");
    }

    /**
     * Sent as "class_id"; must be set before refresh so the first and later pages all use it.
     * Returns this for chaining.
     */
    public final AssayThirdClassListTask setClassId(long classId){
        request.add("class_id",classId);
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
     * Restarts at page one; loadMore goes on from this same request object.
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
