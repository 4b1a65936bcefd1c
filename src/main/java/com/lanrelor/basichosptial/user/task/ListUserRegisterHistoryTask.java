/*
 * Loads the user's registration history in pages from "api.jx.record.list.pt". It works like the
 * booking history task but uses a different API name and listener. refresh starts from the first
 * page, loadMore requests the next one, and hasMore reports what the page request knows. Each
 * page's "list" array becomes ListItemRegisterBookHistoryModel objects, which onSuccess hands to
 * the listener; the listener has to be a UserRegisterHistoryFragment.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserRegisterHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 *  查询用户挂号历史列表信息
 */
public class ListUserRegisterHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    public ListUserRegisterHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        // No fields are added here and the task has no setter, so requests carry no filter of
        // their own.
        pageRequest.setApiName("api.jx.record.list.pt");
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
        return pageRequest.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> lists = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(lists, jsonArray, ListItemRegisterBookHistoryModel.class);
        return lists;
    }

    @Override
    public void onSuccess(Object result) {
        // This cast matches the ArrayList built in parseResponse.
        ArrayList<ListItemRegisterBookHistoryModel> lists = (ArrayList<ListItemRegisterBookHistoryModel>) result;
        ((UserRegisterHistoryFragment)getListener()).onLoadFinish(lists);
    }
}
