/*
 * Sends a general appointment request built from a RegisterInfoModel and passes the reply back to
 * the submitting screen. The constructor ties the request to the api.jx.appointment endpoint with
 * this object as its callback. Calling putParams and then refresh makes one call. parseResponse
 * keeps only the number and password fields, and onSuccess forwards them to
 * RegisterSubmitActivity.openDetail.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;
    public RegisterSubmitTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.jx.appointment");
    }

    /**
     * Copies the model fields into request parameters; call before refresh or the request goes
     * out without them.
     */
    public RegisterSubmitTask putParams(RegisterInfoModel info) {
        request.add("no", info.no);
        request.add("clinic_time", info.clinicTime);
        request.add("no_type", info.noType);
        request.add("name", info.name);
        request.add("phone", info.phone);
        request.add("id_card", info.idCard);
        request.add("sex", info.sex);
        request.add("treate_card", info.treateCard);
        request.add("valid", info.valid);
        return this;
    }

    @Override
    public int getFirstPage() {
        return -1;
    }

    @Override
    public int getLastPage() {
        return 0;
    }

    @Override
    public boolean hasMore() {
        // There are no further pages, which is why loadMore is empty.
        return false;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public Object parseResponse(JSONObject json) {
        // Returns a two-entry array with the number first and the password second; optString turns
        // absent keys into empty strings.
        return new String[]{json.optString("no"), json.optString("password_no")};
    }

    @Override
    public void onSuccess(Object result) {
        // The constructor's listener must be a RegisterSubmitActivity; any other type makes this
        // cast throw.
        RegisterSubmitActivity rsa = (RegisterSubmitActivity) getListener();
        rsa.openDetail((String[]) result);
    }
}
