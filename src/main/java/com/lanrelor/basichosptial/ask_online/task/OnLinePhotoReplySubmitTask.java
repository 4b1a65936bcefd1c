package com.lanrelor.basichosptial.ask_online.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.OnLineQuestionSubmitActivity;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Uploads a reply photo as a file request and reports the returned "real_address" to whichever
 * screen started it.
 */
public class OnLinePhotoReplySubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest httpRequest;

    @Override
    public final Object parse(JSONObject jsonObject) {
        // optString yields an empty string, not null, when "real_address" is missing.
        return jsonObject.optString("real_address");
    }

    @Override
    public final void onResult(Object item) {
        String imagePath = (String) item;
        // The instanceof checks read target while the calls cast getListener(); both must be the
        // same object or the cast may fail.
        if (target instanceof OnLineQuestionSubmitActivity) {
            ((OnLineQuestionSubmitActivity) this.getListener()).addImagePath(imagePath);
        } else if (target instanceof UserAskOnlineTalkingActivity) {
            ((UserAskOnlineTalkingActivity) this.getListener()).onQuestionAskedAgain(imagePath);
        }
    }

    public OnLinePhotoReplySubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpFileRequest(activity, this);
        httpRequest.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
    }

    /**
     * The id, type and file all go into the same request; call this before load.
     */
    public final OnLinePhotoReplySubmitTask setReplyPhoto(File path, int id, String type) {
        httpRequest.add("id", Integer.valueOf(id));
        httpRequest.add("type", type);
        httpRequest.addFile(path);
        return this;
    }

    @Override
    public final int getCurrentPage() {
        return 0;
    }

    @Override
    public final int getTotalCount() {
        return -1;
    }

    @Override
    public final void loadNextPage() {
        httpRequest.request();
    }

    @Override
    public final void load() {
        httpRequest.request();
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
