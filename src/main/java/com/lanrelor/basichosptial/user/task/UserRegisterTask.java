/*
 * Registers a user account by sending the phone, the SHA-256 hex of the password and the
 * verification code to "api.jx.user.regist". On success it posts RegisterSuccessEvent on the
 * shared bus. Paging is reduced to a single request with no further pages.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events.RegisterSuccessEvent;
import com.lanrelor.basichosptial.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UserRegisterTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpRequest request;

    public UserRegisterTask(Activity mActivity, Object mCallBackObj) {
        super(mActivity, mCallBackObj);
        request = new AppHttpRequest(mActivity, this);
        request.setApiName("api.jx.user.regist");
    }

    /**
     * Call this before refresh. A null password throws NullPointerException at the hashing step.
     */
    public final UserRegisterTask withRegisterInfo(String phone, String password,
            String code) {
        request.add("phone", phone);
        // Only the hex digest is sent, not the plain password.
        request.add("password", AesUtils.sha256Hex(password.toString()));
        request.add("valid", code);
        return this;
    }

    @Override
    public final int getFirstPage() {
        // Returns a string resource id, unlike the detail task, which returns 0.
        return R.string.user_register;
    }

    @Override
    public final int getLastPage() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final void loadMore() {

    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final void onSuccess(Object object) {
        // Any successful response posts RegisterSuccessEvent; the body is ignored because parseResponse
        // returns an empty string.
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public final Object parseResponse(JSONObject res) {
        return "";
    }
}
