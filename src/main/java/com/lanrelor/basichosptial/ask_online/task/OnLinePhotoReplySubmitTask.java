/*
 * Uploads a photo as a reply to an online consultation and reports the stored address to whichever
 * screen asked. setReplyPhoto puts the id, the type and the file on one file request. refresh or
 * loadMore then sends it once. The API name is the same one the text reply task uses, and here the
 * reply carries a file instead of content. The address from "real_address" reaches either the
 * question submit activity or the talking activity, depending on the listener's type.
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

public class OnLinePhotoReplySubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest httpRequest;

    @Override
    public final Object parseResponse(JSONObject jsonObject) {
        // optString gives an empty string when "real_address" is absent, so onSuccess can be
        // handed "".
        return jsonObject.optString("real_address");
    }

    @Override
    public final void onSuccess(Object item) {
        String imagePath = (String) item;
        // Dispatch goes by the listener's runtime type. Any type other than these two receives
        // nothing.
        if (listener instanceof OnLineQuestionSubmitActivity) {
            ((OnLineQuestionSubmitActivity) this.getListener()).addImagePath(imagePath);
        } else if (listener instanceof UserAskOnlineTalkingActivity) {
            ((UserAskOnlineTalkingActivity) this.getListener()).onQuestionAskedAgain(imagePath);
        }
    }

    public OnLinePhotoReplySubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpFileRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
    }

    /**
     * The id, type and file all go into the same request; call this before refresh.
     */
    public final OnLinePhotoReplySubmitTask setReplyPhoto(File path, int id, String type) {
        // The id is boxed to an Integer, while the type is sent as the given string.
        httpRequest.add("id", Integer.valueOf(id));
        httpRequest.add("type", type);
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
        // Both refresh and loadMore send the same single request, because this upload has no
        // pages.
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        // Always false, so a pager never asks this upload for more.
        return false;
    }
}
