/*
 * Loads the departments open on a given clinic date from the api.jx.appointment.dept.list endpoint
 * and passes each page to a RegisterDepartListFragment. filterByDate puts clinic_date on the
 * single AppHttpPageRequest; refresh then requests the first page and loadMore the next.
 * parseResponse maps the reply's "list" array to ListItemRegisterDepartModel items, which
 * onSuccess hands to onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.RegisterDepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListRegisterDepartTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.dept.list");
    }

    /**
     * Adds the clinic_date parameter to the request behind refresh and loadMore; the date string
     * goes out as given, with no parsing here. Returns this for chaining.
     */
    public ListRegisterDepartTask filterByDate(String date) {
        request.add("clinic_date", date);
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
        // Each reply yields a fresh list of only that page's departments.
        ArrayList<ListItemRegisterDepartModel> list = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        ArrayList<ListItemRegisterDepartModel> temList = (ArrayList<ListItemRegisterDepartModel>) obj;
        ((RegisterDepartListFragment) getListener()).onLoadFinish(temList);
    }
}
