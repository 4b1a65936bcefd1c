/*
 * Loads the details of one registration record from the "api.jx.record.details.pt" API and gives
 * them to UserRegisterDetailActivity as a String array. Callers set the record with withId and
 * then send the request with refresh. parseResponse turns the reply's "obj" object into display
 * strings, and onSuccess casts the result back to String[]. The paging methods describe a single
 * page with nothing more to load.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserRegisterHistoryDetailTask extends RequestCallBackAdapter
implements
ListPagerRequestListener {
    /**
     * One request per task, created in the constructor; withId adds parameters to it and refresh
     * sends it.
     */
    private AppHttpRequest request;

    public UserRegisterHistoryDetailTask(Activity mActivity,
            Object mCallBackObj) {

        super(mActivity, mCallBackObj);
        request = new AppHttpRequest(mActivity, this);
        request.setApiName("api.jx.record.details.pt");
    }

    /**
     * Must be called before refresh so the request carries the record id; returns this so the
     * calls can be chained.
     */
    public final UserRegisterHistoryDetailTask withId(String id) {
        request.add("id", id);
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
    public final void refresh() {
        request.request();
    }

    /**
     * Intentionally empty, because hasMore always returns false.
     */
    @Override
    public final void loadMore() {

    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final Object parseResponse(JSONObject res) {
        // If the reply has no "obj" object, obj is null and the next optString call throws
        // NullPointerException. Missing keys inside obj become "". For example, no "5" and
        // clinic_time "09:00" give "5号    09:00".
        JSONObject obj = res.optJSONObject("obj");
        // 11 entries, the last one is left empty
        return new String[] { obj.optString("dept_name"),
                obj.optString("doctor_name"),
                obj.optString("clinic_date") + "    "
                        + obj.optString("clinic_bc"),
                obj.optString("no") + "号    " + obj.optString("clinic_time"),
                obj.optString("name"), obj.optString("treate_card"),
                obj.optString("id_card"), obj.optString("phone"),
                obj.optString("password_no"), obj.optString("type"), null };
    }

    /**
     * Receives the 11-entry array from parseResponse and passes it unchanged to the activity.
     */
    @Override
    public final void onSuccess(Object object) {
        // State "1" hides the cancel button: a registration can't be cancelled here.
        ((UserRegisterDetailActivity) getListener()).updateSubmitButton("1");
        ((UserRegisterDetailActivity) getListener())
                .showBookInfo((String[]) object);

    }
}
