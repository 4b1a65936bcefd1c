/*
 * Closes an online consultation and then closes the talking screen. setQuestionId adds the id, and
 * refresh or loadMore sends one plain request. On success the server's "ret_info" text is shown as
 * a toast. The activity then sets RESULT_OK and finishes, so the screen that opened it learns the
 * question was closed.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

public class OnLineQuestionFinishTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // optString returns "" when "ret_info" is missing, so the toast would show empty text.
        return jsonObject.optString("ret_info");
    }

    @Override
    public final void onSuccess(Object item) {
        String retInfo = (String) item;
        // The listener is cast to the talking activity, so only that activity can be closed here.
        UserAskOnlineTalkingActivity activity = (UserAskOnlineTalkingActivity) this.getListener();
        Toaster.show(activity, retInfo);
        // The data Intent is null, so the caller gets only the result code.
        activity.setResult(Activity.RESULT_OK, null);
        activity.finish();
    }

    public OnLineQuestionFinishTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.online.consule.close");
    }

    /**
     * The question id is the only request parameter; set it before refresh.
     */
    public final OnLineQuestionFinishTask setQuestionId(int id) {
        httpRequest.add("id", Integer.valueOf(id));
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
        // refresh and loadMore send the same one-off close request.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
