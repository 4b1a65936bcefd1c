/*
 * Fetches the user's payment history in pages from the "api.jx.today.fee.list" API.
 * setPatientQuery adds the patient name, patient id and begin date to the page request, so it
 * belongs before refresh. loadMore asks for the next page, and hasMore defers to the page request.
 * Each page's "list" array is parsed into ListItemUserPayHistory items and handed to the listener,
 * which must be a UserPayHistoryFragment for the cast in onSuccess to hold.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserPayHistoryFragment;
import com.lanrelor.basichosptial.user.model.ListItemUserPayHistory;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 查询用户支付历史列表信息
 */
public class ListUserPayHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    public ListUserPayHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.jx.today.fee.list");
    }

    /**
     * The fields are added in a different order from the parameters: beginDate is the second
     * argument but the last field added.
     */
    public ListUserPayHistoryTask setPatientQuery(String patientName, String beginDate, String patientID) {
        pageRequest.add("patient_name", patientName);
        pageRequest.add("patient_id", patientID);
        pageRequest.add("begin_date", beginDate);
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
        ArrayList<ListItemUserPayHistory> mTalkings = new ArrayList<ListItemUserPayHistory>();
        ParseUtil.parseList(mTalkings, jsonArray, ListItemUserPayHistory.class);
        return mTalkings;
    }

    @Override
    public void onSuccess(Object result) {
        // This unchecked cast relies on parseResponse returning the ArrayList of
        // ListItemUserPayHistory it builds.
        ArrayList<ListItemUserPayHistory> mTalkings = (ArrayList<ListItemUserPayHistory>)result;
        ((UserPayHistoryFragment)getListener()).onLoadFinish(mTalkings);
    }
}
