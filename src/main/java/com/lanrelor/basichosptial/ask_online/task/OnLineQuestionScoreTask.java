/*
 * Submits a score with a comment for a finished consultation, then closes the scoring screen with
 * RESULT_OK. setScoreParams adds all four parameters before refresh or loadMore sends the single
 * request. On success the "ret_info" text is shown as a toast, and the activity finishes so its
 * caller sees the result.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineQuestionScoreActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

public class OnLineQuestionScoreTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        return jsonObject.optString("ret_info");
    }

    @Override
    public final void onSuccess(Object item) {
        String retInfo = (String) item;
        // The cast ties the success path to the scoring activity, and it is that activity which
        // gets the toast and is finished.
        OnLineQuestionScoreActivity activity = (OnLineQuestionScoreActivity) this.getListener();
        Toaster.show(activity, retInfo);
        activity.setResult(Activity.RESULT_OK, null);
        activity.finish();
    }

    public OnLineQuestionScoreTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.phone.mine.consule.comment");
    }

    /**
     * The parameters are added in one go, so call this once before refresh. Here targetId is boxed
     * to an Integer and score to a Float, so a rating of 4.5 is sent as 4.5.
     */
    public final OnLineQuestionScoreTask setScoreParams(int targetId, float score, String content) {
        httpRequest.add("target_id", Integer.valueOf(targetId));
        httpRequest.add("score", Float.valueOf(score));
        httpRequest.add("content", content);
        // The type is a fixed string "1" that every score request sends.
        httpRequest.add("type", "1");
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
        // Sends the one score request; loadMore does the same.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
