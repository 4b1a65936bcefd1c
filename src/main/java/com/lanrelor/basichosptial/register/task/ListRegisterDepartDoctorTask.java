/*
 * Fetches the doctors of a department from the api.jx.appointment.doctor.list endpoint and gives
 * each page to a RegisterDepartDoctorListFragment. The caller adds dept_code and dept_name through
 * filterByDept, then drives paging with refresh (first page) and loadMore (next page) on the one
 * AppHttpPageRequest. parseResponse reads the reply's "list" array into
 * ListItemRegisterDepartDoctorModel items, and onSuccess casts the result back to that list type.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.basichosptial.register.RegisterDepartDoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartDoctorTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListRegisterDepartDoctorTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.doctor.list");
    }

    /**
     * Adds both department values to the request used by refresh and loadMore, code first and then
     * name; returns this for chaining.
     */
    public ListRegisterDepartDoctorTask filterByDept(String deptCode, String deptName) {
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
        // Built anew for each reply, so it only carries that page.
        ArrayList<ListItemRegisterDepartDoctorModel> list = new ArrayList<ListItemRegisterDepartDoctorModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartDoctorModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a RegisterDepartDoctorListFragment, or the cast below throws
        // ClassCastException.
        ArrayList<ListItemRegisterDepartDoctorModel> temList = (ArrayList<ListItemRegisterDepartDoctorModel>) obj;
        ((RegisterDepartDoctorListFragment) getListener()).onLoadFinish(temList);
    }
}
