package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseItems(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemJCModel> list = new ArrayList<>();
        ParseUtil.parseList(list, array, ListItemJCModel.class);
        return list;
    }

    @Override
    public final void showResult(Object result) {
        ArrayList<ListItemJCModel> list = (ArrayList<ListItemJCModel>) result;
        ((ReportJCFragment) getListener()).showList(list);
    }

    public ListReportJCTask(Activity context, Object listener) {
        super(context, listener);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("api.jx.inspect.list");
    }

    public final ListReportJCTask setQueryParams(String card_no, String patient_name) {
        pageRequest.addParam("card_no", card_no);
        pageRequest.addParam("patient_name", patient_name);
        return this;
    }

    @Override
    public final int getPageStart() {
        return 0;
    }

    @Override
    public final int getPageLimit() {
        return -1;
    }

    @Override
    public final void loadData() {
        pageRequest.reload();
    }

    @Override
    public final void loadNextPage() {
        pageRequest.request();
    }

    @Override
    public final boolean hasNextPage() {
        return pageRequest.hasMore();
    }

}
