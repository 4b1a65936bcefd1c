/*
 * Fetches the online question list for one id page by page and passes each parsed page to the
 * question list fragment. The constructor creates a paged request tied to this task and sets its
 * API name. setQuestionId adds the filter before refresh loads the first page, and loadMore asks
 * for the following ones. parseResponse turns the "list" array into question items, and onSuccess
 * delivers them.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineDoctorQustionListFragment;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctorQuestion;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class OnLineDoctorQusetionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // A missing or non-array "list" gives null here, so that null is what ParseUtil receives.
        JSONArray jsonList = jsonObject.optJSONArray("list");
        ArrayList<ListItemAskOnlineDoctorQuestion> item = new ArrayList<>();
        ParseUtil.parseList(item, jsonList, ListItemAskOnlineDoctorQuestion.class);
        return item;
    }

    @Override
    public final void onSuccess(Object item) {
        ArrayList<ListItemAskOnlineDoctorQuestion> list = (ArrayList<ListItemAskOnlineDoctorQuestion>) item;
        // The cast means the listener has to be the question list fragment for the page to be
        // delivered.
        OnLineDoctorQustionListFragment activity = (OnLineDoctorQustionListFragment) this.getListener();
        activity.onLoadFinish(list);
    }

    public OnLineDoctorQusetionListTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpPageRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.online.list");
    }

    /**
     * The id is sent as an Integer parameter; set it before refresh so the first page is filtered.
     */
    public final OnLineDoctorQusetionListTask setQuestionId(int id) {
        httpRequest.add("id", Integer.valueOf(id));
        return this;
    }


    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getLastPage() {
        // The fixed values 0 and -1 are what this task reports as its first and last page, and
        // nothing in this class reads them.
        return -1;
    }

    @Override
    public final void loadMore() {
        httpRequest.requestNextPage();
    }

    @Override
    public final void refresh() {
        // Starts again from the first page; any later loadMore continues from there through the
        // same request.
        httpRequest.requestFirstPage();
    }

    @Override
    public final boolean hasMore() {
        return httpRequest.hasMore();
    }
}
