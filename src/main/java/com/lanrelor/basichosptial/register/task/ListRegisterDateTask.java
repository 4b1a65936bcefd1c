/*
 * Loads the list of dates from the api.jx.appointment.date.list endpoint page by page for a
 * RegisterDateListFragment. It adds no filter parameters: the constructor only names the endpoint
 * on one AppHttpPageRequest, refresh and loadMore ask for the first or next page, and
 * parseResponse turns the reply's "list" array into ListItemRegisterDateModel items that onSuccess
 * hands to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.RegisterDateListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDateTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * The single request that refresh, loadMore and hasMore all delegate to.
     */
    private AppHttpPageRequest request;

    public ListRegisterDateTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.date.list");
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
        // A new list per reply, so onLoadFinish gets one page at a time.
        ArrayList<ListItemRegisterDateModel> list = new ArrayList<ListItemRegisterDateModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDateModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a RegisterDateListFragment, or the cast below throws
        // ClassCastException.
        ArrayList<ListItemRegisterDateModel> temList = (ArrayList<ListItemRegisterDateModel>) obj;
        ((RegisterDateListFragment) getListener()).onLoadFinish(temList);
    }
}
