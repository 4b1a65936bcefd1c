/*
 * Fetches one report's item list from the "api.jx.examine.details" API for ReportJYDetailActivity.
 * The caller adds the exam number with withExamNo, then calls refresh. The response's "list" array
 * is parsed into JYItemModel objects and passed to the activity's showList. Paging is reported as
 * a single page.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        // parseList gets null instead of a list to fill, so the value it returns is what onSuccess
        // receives. A missing "list" key passes a null array to parseList.
        return ParseUtil.parseList(null, array, JYItemModel.class);
    }

    @Override
    public final void onSuccess(Object result) {
        // The listener must be a ReportJYDetailActivity, or this cast throws ClassCastException.
        ArrayList<JYItemModel> list = (ArrayList<JYItemModel>) result;
        ((ReportJYDetailActivity) getListener()).showList(list);
    }

    public JYDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.jx.examine.details");
    }

    /**
     * Adds exam_no to the single request object and returns this for chaining before refresh.
     */
    public final JYDetailTask withExamNo(String exam_no) {
        request.add("exam_no", exam_no);
        return this;
    }

    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getLastPage() {
        return -1;  // 不需要分页
    }

    @Override
    public final void loadMore() {
        // 不需要分页
    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
