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
     * Copies the model fields into request parameters; call before loadData or the request goes
     * out without them.
     */
    public RegisterSubmitTask putParams(RegisterInfoModel info) {
        request.putParam("no", info.no);
        request.putParam("clinic_time", info.clinicTime);
        request.putParam("no_type", info.noType);
        request.putParam("name", info.name);
        request.putParam("phone", info.phone);
        request.putParam("id_card", info.idCard);
        request.putParam("sex", info.sex);
        request.putParam("treate_card", info.treateCard);
        request.putParam("valid", info.valid);
        return this;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }

    @Override
    public int getPageStart() {
        return 0;
    }

    @Override
    public boolean hasNextPage() {
        return false;
    }

    @Override
    public void loadData() {
        request.execute();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public Object parseResult(JSONObject json) {
        // Two-entry result: index 0 is the number, index 1 is password_no; absent keys give "".
        return new String[]{json.optString("no"), json.optString("password_no")};
    }

    @Override
    public void showResult(Object result) {
        // Only works when the listener given to the constructor is a RegisterSubmitActivity.
        RegisterSubmitActivity rsa = (RegisterSubmitActivity) getListener();
        rsa.openDetail((String[]) result);
    }
}
