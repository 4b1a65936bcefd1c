/*
 * Sends a text reply to an online consultation and tells the talking activity once it is accepted.
 * setReplyParams adds the id, the type and the content together, and refresh or loadMore sends
 * them as one request. The API name matches the photo reply task, which sends a file in place of
 * content. parseResponse reads "ret_info".
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class OnLineQuestionReplySubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        return jsonObject.optString("ret_info");
    }

    /**
     * Calls back into the talking activity; the cast needs the listener to be that activity.
     */
    @Override
    public final void onSuccess(Object item) {
        ((UserAskOnlineTalkingActivity) this.getListener()).onReplySubmitted();
    }

    public OnLineQuestionReplySubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
    }

    /**
     * The id, type and content are sent together; call this before refresh.
     */
    public final OnLineQuestionReplySubmitTask setReplyParams(int id, String type, String content) {
        // The id is boxed to an Integer. The type and the content go out as the given strings.
        httpRequest.add("id", Integer.valueOf(id));
        httpRequest.add("type", type);
        httpRequest.add("content", content);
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
    public final void loadMore() {
        httpRequest.request();
    }

    @Override
    public final void refresh() {
        // A single request with no paging, so refresh and loadMore do the same thing.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
