/*
 * Loads the user's online consultation history in pages from the
 * "api.zsht.yhwd.online.mine.consult.list" API. The constructor sets "type" to "0" on the page
 * request, so every page asks for the same type. refresh and loadMore go through the page request,
 * and parseResponse turns the "list" array into ListItemUserAskOnlineHistory items. onSuccess
 * hands them to the listener, which must be a UserAskOnlineHistoryFragment.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.model.ListItemUserAskOnlineHistory;
import com.lanrelor.basichosptial.user.UserAskOnlineHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 用户在线问诊查询历史
 */
public class UserAskOnlineHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    public UserAskOnlineHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.zsht.yhwd.online.mine.consult.list");
        pageRequest.add("type", "0");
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
        // Unlike the other list tasks, this passes null as the target list and returns whatever
        // ParseUtil.parseList gives back. The cast in onSuccess therefore depends on that return
        // value being an ArrayList.
        return ParseUtil.parseList(null, jsonObject.optJSONArray("list"), ListItemUserAskOnlineHistory.class);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<ListItemUserAskOnlineHistory> mTalkings = (ArrayList<ListItemUserAskOnlineHistory>)result;
        ((UserAskOnlineHistoryFragment)getListener()).onLoadFinish(mTalkings);
    }
}
