/*
 * Uploads one image file through the generic upload API and gives the returned path to the screen
 * that started it. setFile attaches the file. refresh or loadMore then sends that single request.
 * parseResponse reads "path", and onSuccess routes the string to the question submit activity or
 * to the talking activity, depending on which one is the listener.
 */
package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineQuestionSubmitActivity;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class OnLinePhotoSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // An empty string comes back when the response has no "path" key.
        return jsonObject.optString("path");
    }

    @Override
    public final void onSuccess(Object item) {
        String imagePath = (String) item;
        // A listener of any other type is silently ignored.
        if (listener instanceof OnLineQuestionSubmitActivity) {
            ((OnLineQuestionSubmitActivity) this.getListener()).addImagePath(imagePath);
        } else if (listener instanceof UserAskOnlineTalkingActivity) {
            ((UserAskOnlineTalkingActivity) this.getListener()).onQuestionAskedAgain(imagePath);
        }
    }

    public OnLinePhotoSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpFileRequest(activity, this);
        httpRequest.setApiName("api.file.upload");
    }

    /**
     * Attach the file before refresh; the request is sent with whatever has been added by then.
     */
    public final OnLinePhotoSubmitTask setFile(File path) {
        httpRequest.addFile(path);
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
        // Both refresh and loadMore trigger the one upload, since no paging applies.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        // Reports no further pages, so nothing asks this task to load more.
        return false;
    }
}
