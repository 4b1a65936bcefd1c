/*
 * Fetches one report's detail from the "api.jx.inspect.details" API and turns it into a fixed
 * four-row list of title/value pairs for ReportJCDetailActivity. The caller builds the task, adds
 * the report number with withTestNo, then calls refresh to send the request. parseResponse builds
 * the rows, and onSuccess casts them back and passes them to the listener's showList. The paging
 * methods describe a single page with nothing more to load.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    @Override
    public final Object parseResponse(JSONObject json) {
        // optJSONObject returns null when "obj" is missing or is not an object, and that null is
        // then passed to every loadValue call below.
        JSONObject obj = json.optJSONObject("obj");

        ArrayList<KeyValueModel> list = new ArrayList<>();

        // Rows are added in display order: impression, description, is_masculine, state. Each row
        // gets typeId 1 and a string-resource title.
        KeyValueModel impressionModel  = new KeyValueModel();
        impressionModel.setTitle(R.string.report_impression);
        impressionModel.loadValue(obj, "impression");
        impressionModel.typeId = 1;
        list.add(impressionModel);

        KeyValueModel descriptionModel  = new KeyValueModel();
        descriptionModel.typeId = 1;
        descriptionModel.setTitle(R.string.report_description);
        descriptionModel.loadValue(obj, "description");
        list.add(descriptionModel);

        KeyValueModel sexModel  = new KeyValueModel();
        sexModel.typeId = 1;
        sexModel.setTitle(R.string.report_masculine);
        sexModel.loadValue(obj, "is_masculine");
        list.add(sexModel);

        KeyValueModel stateModel  = new KeyValueModel();
        stateModel.typeId = 1;
        stateModel.setTitle(R.string.report_state);
        stateModel.loadValue(obj, "state");
        list.add(stateModel);

        return list;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast depends on parseResponse returning an ArrayList of KeyValueModel. The listener
        // given to the constructor must be a ReportJCDetailActivity, or this line throws
        // ClassCastException.
        ArrayList<KeyValueModel> list = (ArrayList<KeyValueModel>) result;
        ((ReportJCDetailActivity) getListener()).showList(list);
    }

    public JCDetailTask(Activity context, Object listener) {
        super(context, listener);
        // A single request object is built here and kept. Parameters added by withTestNo go onto
        // this same object, which refresh sends.
        request = new AppHttpRequest(context, this);
        request.setApiName("api.jx.inspect.details");
    }

    /**
     * Returns this so the call can be chained before refresh.
     */
    public final JCDetailTask withTestNo(String test_no) {
        request.add("test_no", test_no);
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
        // Sends the request built in the constructor, together with any test_no added to it.
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
