/*
 * Fetches pages of call-number items for one department from the API named in the constructor and
 * hands each parsed page to a CallNumberDetailListFragment. The constructor links an
 * AppHttpPageRequest back to this object as its callback, filterByDeptCode adds the dept_code
 * parameter, and refresh or loadMore then request the first or next page. Each response goes
 * through parseResponse, which turns its list array into ListItemCallNumberModel objects, and
 * onSuccess passes that list to the fragment.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberDetailListFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberDetailListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Holds the API name and query parameters; refresh, loadMore and hasMore all delegate to this
     * one instance.
     */
    private AppHttpPageRequest request;

    public CallNumberDetailListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.dept.call.number.list");
    }

    /**
     * Adds dept_code to the parameters used by later page requests, so call it before refresh;
     * returns this so it can be chained after the constructor.
     */
    public final CallNumberDetailListTask filterByDeptCode(String deptCode) {
        request.add("dept_code", deptCode);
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

    @Override
    public final Object parseResponse(JSONObject result) {
        // optJSONArray returns null instead of throwing when list is absent or not an array.
        JSONArray array = result.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> items = new ArrayList<>();
        ParseUtil.parseList(items, array, ListItemCallNumberModel.class);
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // The cast relies on parseResponse always returning an ArrayList of ListItemCallNumberModel.
        ArrayList<ListItemCallNumberModel> items = (ArrayList<ListItemCallNumberModel>) result;

        // The listener given to this task must be a CallNumberDetailListFragment, or this cast
        // throws ClassCastException.
        CallNumberDetailListFragment fragment = (CallNumberDetailListFragment) getListener();
        fragment.onLoadFinish(items);
    }
}
