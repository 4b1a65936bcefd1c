/*
 * Fetches, page by page, the doctors of one department from the api.jx.appointment.doctor.list.zj
 * endpoint and hands them to a DoctorListFragment. filterByDept puts the department code and name
 * on the single AppHttpPageRequest, refresh and loadMore ask it for the first or next page, and
 * parseResponse maps the reply's "list" array to ListItemRegisterDepartDoctorModel items that
 * onSuccess forwards.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.register.DoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListDoctorDepartDoctorTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    /**
     * filterByDept, refresh, loadMore and hasMore all work on this one request object.
     */
    private AppHttpPageRequest request;

    public ListDoctorDepartDoctorTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.doctor.list.zj");
    }

    /**
     * Call this before refresh or loadMore, since the parameters only go out with the next
     * send; returns this for chaining.
     */
    public ListDoctorDepartDoctorTask filterByDept(String deptCode, String deptName) {
        request.add("dept_code", deptCode);
        request.add("dept_name", deptName);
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
        // Each reply gets its own list, holding only that page's doctors; a reply without a "list"
        // key makes optJSONArray return null.
        ArrayList<ListItemRegisterDepartDoctorModel> list = new ArrayList<ListItemRegisterDepartDoctorModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartDoctorModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a DoctorListFragment, or the cast below throws ClassCastException.
        ArrayList<ListItemRegisterDepartDoctorModel> temList = (ArrayList<ListItemRegisterDepartDoctorModel>) obj;
        ((DoctorListFragment) getListener()).onLoadFinish(temList);
    }
}
