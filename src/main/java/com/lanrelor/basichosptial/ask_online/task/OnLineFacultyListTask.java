/*
 * Loads the list of online departments page by page and delivers each parsed page to the
 * department list fragment. The paged request is built in the constructor with only an API name
 * and no filter setter. refresh fetches the first page, loadMore fetches the next, and hasMore
 * defers to the request. parseResponse maps the "list" array onto ListItemModel objects, and
 * onSuccess passes them on.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineFacultyListFragment;
import com.lanrelor.basichosptial.ask_online.model.ListItemModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class OnLineFacultyListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // optJSONArray returns null when "list" is missing, and ParseUtil is then called with that
        // null.
        JSONArray jsonList = jsonObject.optJSONArray("list");
        ArrayList<ListItemModel> item = new ArrayList<>();
        ParseUtil.parseList(item, jsonList, ListItemModel.class);
        return item;
    }

    @Override
    public final void onSuccess(Object item) {
        ArrayList<ListItemModel> list = (ArrayList<ListItemModel>) item;
        // Only a listener of the department list fragment type can receive the page, because of
        // this cast.
        OnLineFacultyListFragment activity = (OnLineFacultyListFragment) this.getListener();
        activity.onLoadFinish(list);
    }

    public OnLineFacultyListTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpPageRequest(activity, this);
        // This task has no setter, so no parameter is added to the request here.
        httpRequest.setApiName("api.doctor.online.dept.list");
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
    public final void loadMore() {
        httpRequest.requestNextPage();
    }

    @Override
    public final void refresh() {
        httpRequest.requestFirstPage();
    }

    @Override
    public final boolean hasMore() {
        return httpRequest.hasMore();
    }
}
