package com.pelvofen.httpclient;

import android.os.Message;

import org.json.JSONObject;

/**
 * What an AppHttpRequest reports to: parseResponse on the worker thread, the others on the UI
 * thread, in the order onLoadingStart, parseResponse, onSuccess, onMessage(what 200). A failed
 * request ends in onMessage with any other what.
 */
public interface RequestCallBack {

    void onLoadingStart();

    /**
     * Runs on the worker thread, so it must not touch views; what it returns is what onSuccess
     * receives.
     */
    Object parseResponse(JSONObject json);

    void onSuccess(Object result);

    /**
     * what is 200 after onSuccess; after a failure it is 500, with the error text as obj.
     */
    void onMessage(Message msg);
}
