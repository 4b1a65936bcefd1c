/*
 * Loads the online doctors of one department page by page and hands each parsed page to the doctor
 * list fragment. The constructor builds one paged request with this task as its callback and fixes
 * the API name. setDeptName adds the department filter. After that, refresh asks for the first
 * page and loadMore asks for the next one. Each response goes through parseResponse, and the list
 * it returns is what onSuccess receives.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineDoctorListFragment;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class OnLineDoctorListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Created once in the constructor; the filter, first-page and next-page calls all go through
     * this one object.
     */
    private AppHttpPageRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // optJSONArray yields null when "list" is absent or not an array, so null is what
        // ParseUtil gets in that case.
        JSONArray jsonList = jsonObject.optJSONArray("list");
        ArrayList<ListItemAskOnlineDoctor> item = new ArrayList<>();
        ParseUtil.parseList(item, jsonList, ListItemAskOnlineDoctor.class);
        return item;
    }

    @Override
    public final void onSuccess(Object item) {
        ArrayList<ListItemAskOnlineDoctor> list = (ArrayList<ListItemAskOnlineDoctor>) item;
        // The listener is cast to the doctor list fragment, so only that fragment type can receive
        // the page.
        OnLineDoctorListFragment activity = (OnLineDoctorListFragment) this.getListener();
        activity.onLoadFinish(list);
    }

    public OnLineDoctorListTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpPageRequest(activity, this);
        httpRequest.setApiName("api.doctor.list.by.dept");
    }

    /**
     * Adds the department filter to the request; call it before refresh so the first request carries
     * it.
     */
    public final OnLineDoctorListTask setDeptName(String deptName) {
        httpRequest.add("dept_name", deptName);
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
    public final void loadMore() {
        httpRequest.requestNextPage();
    }

    @Override
    public final void refresh() {
        httpRequest.requestFirstPage();
    }

    @Override
    public final boolean hasMore() {
        // This task keeps no page count of its own, so whether another page exists is answered by
        // the paged request.
        return httpRequest.hasMore();
    }
}
