/*
 * Runs one api call from start to finish. Callers set the api name with setApiName and the params
 * with add, then call request. request reports onLoadingStart on the calling thread, encodes the
 * form there, and posts it from a new thread. On that thread the reply is checked and passed to
 * onReply and then parseResponse, and the outcome reaches the main looper through deliver.
 * Subclasses change the body through post or read replies through onReply.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallBack;
import com.pelvofen.httpclient.RequestToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;

/**
 * One api call to the hospital server: POSTs api_name, the params as JSON, session_id and
 * client_id as a form to AppConfig's server URL on a worker thread, and reports to the callback on
 * the UI thread. A reply whose ret_code is not 0 is an error: its ret_info goes to the
 * RequestToast.
 */
public class AppHttpRequest {

    protected final Activity activity;
    protected final RequestCallBack callBack;
    protected final JSONObject params = new JSONObject();
    private String apiName;
    /**
     * Can be replaced through setRequestToast; the default shows the first message as a short
     * toast.
     */
    private RequestToast requestToast = new RequestToast();
    /**
     * Shared by every request and bound to the main looper, so deliveries run on the UI thread
     * whatever thread called request.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public AppHttpRequest(Activity activity, RequestCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public AppHttpRequest add(String key, Object value) {
        try {
            // An existing key is replaced, which paging relies on. A JSONException from put, such
            // as for a null key, becomes an IllegalArgumentException carrying the key.
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public void setRequestToast(RequestToast requestToast) {
        this.requestToast = requestToast;
    }

    public void request() {
        callBack.onLoadingStart();
        // The form is encoded before the thread starts, so add calls made after request affect
        // only later requests.
        final String form = form();
        new Thread() {
            @Override
            public void run() {
                String error;
                try {
                    JSONObject json = new JSONObject(post(form));
                    // A missing ret_code reads as -1, so only an explicit 0 counts as success.
                    if (json.optInt("ret_code", -1) == 0) {
                        onReply(json);
                        final Object result = callBack.parseResponse(json);
                        deliver(result, null);
                        return;
                    }
                    // Shows the server's ret_info when present, and otherwise the generic
                    // request_error text.
                    error = json.optString("ret_info", AppContext.getContext().getString(zj.health.patient.R.string.request_error));
                } catch (IOException e) {
                    // Covers connection failures, timeouts, and the non-200 status that send turns
                    // into an IOException.
                    error = AppContext.getContext().getString(zj.health.patient.R.string.network_error);
                } catch (JSONException e) {
                    // A reply that is not a JSON object ends here.
                    error = AppContext.getContext().getString(zj.health.patient.R.string.request_error);
                }
                deliver(null, error);
            }
        }.start();
    }

    /** Called on the worker thread with a successful reply, before the callback parses it. */
    protected void onReply(JSONObject json) {
    }

    /**
     * A null error means success. On the UI thread, success calls onSuccess and then onMessage
     * with what 200. Failure shows the toast first, then calls onMessage with what 500 and the
     * error text as obj.
     */
    private void deliver(final Object result, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callBack.onSuccess(result);
                    callBack.onMessage(Message.obtain(null, 200));
                } else {
                    requestToast.showError(activity, error);
                    callBack.onMessage(Message.obtain(null, 500, error));
                }
            }
        });
    }

    protected String form() {
        // For example, apiName "x" with empty params and no token or client id gives
        // "api_name=x&params=%7B%7D".
        StringBuilder sb = new StringBuilder();
        append(sb, "api_name", apiName);
        // params is always sent, even as "{}"; append skips any null value, so a missing token or
        // client id leaves that pair out.
        append(sb, "params", params.toString());
        append(sb, "session_id", AppContext.token);
        append(sb, "client_id", AppContext.clientId);
        return sb.toString();
    }

    /**
     * Values are URL-encoded and keys are not, so "a b&c" becomes "a+b%26c". UTF-8 is always
     * supported, so the IOException catch exists only for the checked exception.
     */
    private static void append(StringBuilder sb, String key, String value) {
        if (value == null) {
            return;
        }
        try {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected String post(String form) throws IOException {
        return send("application/x-www-form-urlencoded; charset=UTF-8", form.getBytes("UTF-8"));
    }

    protected final String send(String contentType, byte[] body) throws IOException {
        // The server URL is read from AppConfig on every call, so a changed setting applies to the
        // next request.
        HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.getServerUrl(activity)).openConnection();
        try {
            // 15 s to connect and 30 s per read; exceeding either throws an IOException, which
            // request turns into the network_error text.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", contentType);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            // Any status but 200, other 2xx codes included, is an error, so its body is never
            // parsed.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The whole body is buffered and decoded as UTF-8, whatever charset the response
            // declares.
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
