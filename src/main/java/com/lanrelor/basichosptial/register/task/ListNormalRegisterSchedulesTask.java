/*
 * Fetches the clinic schedule queues of one department from the api.jx.order.schedule.pt endpoint
 * and gives them to a RegisterSubmitActivity through loadSchedules. filterByDept adds the
 * department code to the single AppHttpPageRequest, and refresh or loadMore then ask it for the
 * first or next page; hasMore is read from the same request. parseResponse converts the reply's
 * "list" array to ListItemScheduleQueues items.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListNormalRegisterSchedulesTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListNormalRegisterSchedulesTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.order.schedule.pt");
    }

    /**
     * Adds dept_code to the request that refresh and loadMore use; returns this so the call can be
     * chained.
     */
    public ListNormalRegisterSchedulesTask filterByDept(String deptcode) {
        request.add("dept_code", deptcode);
        return this;
    }

    @Override
    public int getFirstPage() {
        return 0;
    }

    @Override
    public int getLastPage() {
        return -1;
    }

    @Override
    public void loadMore() {
        request.requestNextPage();
    }

    @Override
    public void refresh() {
        request.requestFirstPage();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        JSONArray ar = jsonObject.optJSONArray("list");
        ArrayList<ListItemScheduleQueues> temList = new ArrayList<ListItemScheduleQueues>();
        // Each reply is parsed into a new list holding just that page.
        ParseUtil.parseList(temList, ar, ListItemScheduleQueues.class);
        return temList;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a RegisterSubmitActivity, or the cast below throws
        // ClassCastException.
        ArrayList<ListItemScheduleQueues> temList = (ArrayList<ListItemScheduleQueues>) obj;
        ((RegisterSubmitActivity) getListener()).loadSchedules(temList);
    }
}
