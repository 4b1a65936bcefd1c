/*
 * Loads the schedule queues of one doctor in one department from the api.jx.appointment.schedule
 * endpoint and hands them to a RegisterSubmitActivity's loadSchedules. filterByDoctorAndDept sets
 * both codes on the single AppHttpPageRequest; refresh and loadMore then ask it for the first or
 * next page. parseResponse turns the reply's "list" array into ListItemScheduleQueues items, the
 * same model that ListNormalRegisterSchedulesTask uses.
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

public class ListRegisterSchedulesTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListRegisterSchedulesTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.schedule");
    }

    /**
     * Takes the doctor code first but adds dept_code before doctor_code, so callers must pass
     * arguments in signature order: for example, ("D01", "K02") sends dept_code K02 and
     * doctor_code D01. Returns this for chaining.
     */
    public ListRegisterSchedulesTask filterByDoctorAndDept(String doctorCode, String deptCode) {
        request.add("dept_code", deptCode);
        request.add("doctor_code", doctorCode);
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
