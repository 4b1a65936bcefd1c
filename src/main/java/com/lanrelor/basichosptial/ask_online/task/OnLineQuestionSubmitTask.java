/*
 * Submits a new question to a doctor, with optional image references, and puts the submit activity
 * into its waiting state. The constructor replaces the default error toast with a handler, so
 * failures appear as a message dialog in that activity. setQuestionParams adds the doctor id, the
 * question, the user name and the numbered pictures. refresh or loadMore sends all of it in one
 * request. On success the activity's waiting dialog is shown, and the parsed "ret_info" text is
 * not passed to it.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineQuestionSubmitActivity;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.List;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class OnLineQuestionSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        return jsonObject.optString("ret_info");
    }

    @Override
    public final void onSuccess(Object item) {
        OnLineQuestionSubmitActivity activity = (OnLineQuestionSubmitActivity) this.getListener();
        // Success only opens the waiting dialog; no result code is set and the activity is not
        // finished here.
        activity.showWaitingDialog();
    }

    public OnLineQuestionSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.online.submit");
        // Request errors go to this handler instead of a toast, so the user sees them in the
        // activity's own dialog.
        httpRequest.setRequestToast(new RequestToast() {
            @Override
            public void showError(Activity context, String... messages) {
                // The handler fetches the listener each time it runs, and the messages are passed
                // through unchanged.
                OnLineQuestionSubmitActivity activity = (OnLineQuestionSubmitActivity) OnLineQuestionSubmitTask.this.getListener();
                activity.showMessageDialog(messages);
            }
        });
    }

    /**
     * doctorId is boxed to an Integer. A null or empty image list adds no pic parameters at all.
     */
    public final OnLineQuestionSubmitTask setQuestionParams(int doctorId, String questionContent, List<String> images) {
        httpRequest.add("doctor_id", Integer.valueOf(doctorId));
        httpRequest.add("question", questionContent);
        // user_id is the signed-in user's name, as stored at login.
        httpRequest.add("user_id", AppConfig.getInstance(activity).getUserName());
        if (images != null && images.size() > 0) {
            // picture parameters are numbered from 1: pic1, pic2, ...
            for (int i = 1; i < images.size() + 1; i++) {
                // For example, with images ["a", "b"] the loop runs for i = 1 and i = 2, adding
                // pic1="a" and pic2="b".
                httpRequest.add("pic" + i, images.get(i - 1));
            }
        }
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
        // Both refresh and loadMore send the single submit request.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
