/*
 * Submits a common registration to the api.jx.appointment.pt endpoint and, on success, opens
 * CommonRegisterDetailActivity with the returned details. putSubmitParams adds the patient and
 * department fields to a plain AppHttpRequest, and loadMore sends it once; refresh does nothing
 * and hasMore is always false, so there is no paging. parseResponse flattens the reply into a
 * string array that onSuccess puts in the intent's "infos" extra.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.register.CommonRegisterDetailActivity;
import com.lanrelor.basichosptial.register.CommonRegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterCommonSubmitTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpRequest request;


    public RegisterCommonSubmitTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.jx.appointment.pt");

    }

    /**
     * Adds seven parameters; the code argument is sent under the key valid. Returns this for
     * chaining.
     */
    public RegisterCommonSubmitTask putSubmitParams(
            String name, String sex, String phone, String idCard, String treateCard, String deptCode, String code) {
        request.add("name", name);
        request.add("sex", sex);
        request.add("phone", phone);
        request.add("id_card", idCard);
        request.add("treate_card", treateCard);
        request.add("dept_code", deptCode);
        request.add("valid", code);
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
        // The only call that sends the submit.
        request.request();
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        // eleven slots, the last one is left empty
        String[] results = {
                jsonObject.optString("dept_name"),
                jsonObject.optString("doctor_name"),
                jsonObject.optString("clinic_date") + "    " + jsonObject.optString("clinic_bc"),
                jsonObject.optString("no") + "号    " + jsonObject.optString("clinic_time"),
                jsonObject.optString("name"),
                jsonObject.optString("treate_card"),
                jsonObject.optString("id_card"),
                jsonObject.optString("phone"),
                jsonObject.optString("password_no"),
                "2",
                null
        };
        // Slot 2 joins clinic_date and clinic_bc with four spaces. Slot 3 is no, the character 号,
        // four spaces and then clinic_time, so no "12" and clinic_time "09:30" give "12号
        // 09:30". optString turns missing keys into "", so a reply without no starts slot 3 with
        // 号.
        return results;
    }

    @Override
    public void onSuccess(Object obj) {
        String[] infos = (String[]) obj;
        // The listener is both the Context for the intent and the activity that starts it, so it
        // must be a CommonRegisterSubmitActivity or the casts throw ClassCastException.
        Intent intent = new Intent((CommonRegisterSubmitActivity) getListener(), CommonRegisterDetailActivity.class);
        intent.putExtra("infos", infos);
        ((CommonRegisterSubmitActivity) getListener()).startActivity(intent);
    }
}
