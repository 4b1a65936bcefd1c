/*
 * Loads the user's booking history page by page and hands each page to the listener. refresh and
 * loadMore both go through the shared AppHttpPageRequest. parseResponse turns the "list" array
 * into ListItemRegisterBookHistoryModel objects, and onSuccess passes them on. The listener given
 * to the constructor must be a UserBookHistoryFragment, or the cast in onSuccess throws
 * ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 用户预约查询列表
 */
public class ListUserBookHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * This is a paged request: refresh loads from the first page and loadMore asks for the
     * next one.
     */
    private AppHttpPageRequest pageRequest;

    public ListUserBookHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.jx.record.list");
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
    public void refresh() {
        pageRequest.requestFirstPage();
    }

    @Override
    public void loadMore() {
        pageRequest.requestNextPage();
    }

    @Override
    public boolean hasMore() {
        // Paging state lives in pageRequest, so this asks it instead of counting pages itself.
        return pageRequest.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        // optJSONArray gives null when "list" is missing or is not an array. A new empty list is
        // passed to ParseUtil.parseList to add to, and that same list is returned.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> lists = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(lists, jsonArray, ListItemRegisterBookHistoryModel.class);
        return lists;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<ListItemRegisterBookHistoryModel> lists = (ArrayList<ListItemRegisterBookHistoryModel>)result;
        ((UserBookHistoryFragment)getListener()).onLoadFinish(lists);
    }
}
