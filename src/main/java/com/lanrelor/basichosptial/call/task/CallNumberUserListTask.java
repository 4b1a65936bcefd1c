/*
 * Fetches pages of current call-number items filtered by card number and hands each parsed page to
 * a CallNumberUserFragment. The constructor links an AppHttpPageRequest back to this object,
 * filterByCardNo adds card_no, and refresh or loadMore request the first or next page.
 * parseResponse maps the response's list array to ListItemCallNumberModel objects, and onSuccess
 * passes them to the fragment's setItems.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberUserFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public CallNumberUserListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.current.call.number.list");
    }

    /**
     * Adds card_no to the parameters of later page requests, so call it before refresh; returns
     * this for chaining.
     */
    public final CallNumberUserListTask filterByCardNo(String cardNo) {
        request.add("card_no", cardNo);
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
        // optJSONArray yields null rather than an exception when list is missing or not an array.
        JSONArray array = result.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> items = new ArrayList<>();
        ParseUtil.parseList(items, array, ListItemCallNumberModel.class);
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // Safe only because parseResponse returns an ArrayList of ListItemCallNumberModel.
        ArrayList<ListItemCallNumberModel> items = (ArrayList<ListItemCallNumberModel>) result;
        // The listener passed to the constructor must be a CallNumberUserFragment, otherwise this
        // cast throws ClassCastException.
        CallNumberUserFragment fragment = (CallNumberUserFragment) getListener();
        fragment.setItems(items);
    }
}
