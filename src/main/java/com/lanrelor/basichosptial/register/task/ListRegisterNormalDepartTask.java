/*
 * Fetches the departments for a clinic date from the api.jx.order.dept.list.pt endpoint, page by
 * page, for a RegisterDepartListFragment, the same fragment type and item model that
 * ListRegisterDepartTask uses. filterByDate sets clinic_date on the one AppHttpPageRequest;
 * refresh and loadMore ask it for the first or next page, and parseResponse turns the reply's
 * "list" array into ListItemRegisterDepartModel items.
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

public class ListRegisterNormalDepartTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListRegisterNormalDepartTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.order.dept.list.pt");
    }

    /**
     * Adds clinic_date, unchanged from the caller, to the request that refresh and loadMore send;
     * returns this for chaining.
     */
    public ListRegisterNormalDepartTask filterByDate(String date) {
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
        ArrayList<ListItemRegisterDepartModel> list = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a RegisterDepartListFragment, or the cast below throws
        // ClassCastException.
        ArrayList<ListItemRegisterDepartModel> temList = (ArrayList<ListItemRegisterDepartModel>) obj;
        ((RegisterDepartListFragment) getListener()).onLoadFinish(temList);
    }
}
