/*
 * Loads a paged list from the "api.jx.examine.list" API for ReportJYFragment, filtered by patient
 * id and patient name. After setQueryParams, refresh asks the page request for the first page and
 * loadMore asks it for the next one. hasMore defers to the page request, which keeps the paging
 * position. Each response's "list" array is parsed into ListItemJYModel objects and handed to the
 * fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseResponse(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemJYModel> list = new ArrayList<>();
        // parseList fills the list passed in. Because the list is fresh on every call, each result
        // holds only the items from this one response.
        ParseUtil.parseList(list, array, ListItemJYModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        ArrayList<ListItemJYModel> list = (ArrayList<ListItemJYModel>) result;
        ((ReportJYFragment) getListener()).onLoadFinish(list);
    }

    public ListReportJYTask(Activity context, Object listener) {
        super(context, listener);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("api.jx.examine.list");
    }

    /**
     * Both parameters are added to the page request, so they are sent with the first page and with
     * every later page. Call this before refresh.
     */
    public final ListReportJYTask setQueryParams(String patient_id, String patient_name) {
        pageRequest.add("patient_id", patient_id);
        pageRequest.add("patient_name", patient_name);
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
        // Starts again from the first page, using the patient_id and patient_name already added.
        pageRequest.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        // Asks the page request for the page after the last one it fetched.
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean hasMore() {
        return pageRequest.hasMore();
    }

}
