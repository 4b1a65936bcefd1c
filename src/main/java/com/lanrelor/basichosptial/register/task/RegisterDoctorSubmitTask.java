/*
 * Submits a doctor appointment request and opens a detail screen with the reply. The constructor
 * binds an HTTP request to the api.jx.appointment.zj endpoint with this object as its callback.
 * putParams fills in the patient and doctor fields, and refresh sends the request. parseResponse
 * turns the reply into an eleven-entry string array, and onSuccess passes it to
 * CommonRegisterDetailActivity under the "infos" extra. The paging methods describe a single
 * request with no further pages.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.register.CommonRegisterDetailActivity;
import com.lanrelor.basichosptial.register.DoctorRegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterDoctorSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;
    public RegisterDoctorSubmitTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest(context, this);
		request.setApiName("api.jx.appointment.zj");
    }
    
    /**
     * Adds each argument under its own request key. It must run before refresh, and it returns
     * this so the two calls can be chained.
     */
    public RegisterDoctorSubmitTask putParams(String card_name, String sex, String card_phone, String card_id, String treate_card, String dept_code, String doctor_code, String valid) {
        request.add("name", card_name);
        request.add("sex", sex);
        request.add("phone", card_phone);
        request.add("id_card", card_id);
        request.add("treate_card", treate_card);
        request.add("dept_code", dept_code);
        request.add("doctor_code", doctor_code);
        request.add("valid", valid);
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
        // Single-shot request: there are never more pages, so loadMore has nothing to do.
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
        // Builds the fixed-order array the detail screen reads, and optString turns missing keys
        // into empty strings. The date and shift are joined with four spaces. The queue number
        // takes the 号 suffix before the time, so "12" and "09:30" become "12号    09:30". The tenth
        // entry is always "3" and the last entry is always null.
        return new String[]{
                        json.optString("dept_name"),
                        json.optString("doctor_name"),
                        json.optString("clinic_date") + "    " + json.optString("clinic_bc"),
                        json.optString("no") + "号    " + json.optString("clinic_time"),
                        json.optString("name"),
		        json.optString("treate_card"),
		        json.optString("id_card"),
		        json.optString("phone"),
                        json.optString("password_no"),  
                        "3",
                        null
        };
    }

    @Override
    public void onSuccess(Object result) {
        final String[] infos = (String[]) result;
        // The listener given to the constructor must be a DoctorRegisterSubmitActivity, or this
        // cast throws.
        DoctorRegisterSubmitActivity ac = (DoctorRegisterSubmitActivity) getListener();
        Intent intent = new Intent(ac, CommonRegisterDetailActivity.class);
        intent.putExtra("infos", infos);
        ac.startActivity(intent);
    }
}
