/*
 * Submits one normal registration to the api.jx.order.pt endpoint and opens its detail in a
 * RegisterSubmitActivity. Unlike the list tasks it uses a plain AppHttpRequest with no paging:
 * putRegisterInfo copies the model's fields into request parameters, loadMore sends the request
 * once, refresh does nothing and hasMore is always false. parseResponse keeps only the
 * registration number and password_no, and onSuccess passes that pair to openDetail.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class NormalRegisterSubmitTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpRequest request;

    public NormalRegisterSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.jx.order.pt");
    }

    /**
     * Every RegisterInfoModel field is copied into a request parameter, and all of them must be
     * set before loadMore sends it. Returns this for chaining.
     */
    public NormalRegisterSubmitTask putRegisterInfo(RegisterInfoModel model) {
        request.add("no", model.no);
        request.add("clinic_time", model.clinicTime);
        request.add("no_type", model.noType);
        request.add("name", model.name);
        request.add("phone", model.phone);
        request.add("id_card", model.idCard);
        request.add("sex", model.sex);
        request.add("treate_card", model.treateCard);
        request.add("valid", model.valid);
        return this;
    }

    @Override
    public int getFirstPage() {
        return 0;
    }

    @Override
    public int getLastPage() {
        return -1;
    }

    @Override
    public void loadMore() {
        // The submit goes out only through loadMore; refresh does nothing.
        request.request();
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean hasMore() {
        // Always false, since a submit is a single call with no further pages.
        return false;
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        // Index 0 is no and index 1 is password_no; optString gives "" for a missing key, so a
        // reply without password_no yields {no, ""}.
        String[] results = {jsonObject.optString("no"), jsonObject.optString("password_no")};
        return results;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must be a RegisterSubmitActivity, or the cast below throws
        // ClassCastException.
        String[] infos = (String[]) obj;
        ((RegisterSubmitActivity) getListener()).openDetail(infos);
    }
}
