/*
 * Loads department pages from the api.jx.appointment.dept.list.zj endpoint for either of two
 * doctor-registration fragment types. One AppHttpPageRequest, created with this task as its
 * callback, serves both refresh (first page) and loadMore (next page); the task keeps no page
 * number itself. Request errors go to a custom toast that shows only the message text.
 * parseResponse maps the reply's "list" array to ListItemRegisterDepartModel items, and onSuccess
 * routes that list by the listener's runtime type.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.widget.Toast;

import com.lanrelor.basichosptial.call.CallNumberDoctorRegisterDepartListFragment;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DoctorRegisterDepartListFragment;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListDoctorRegisterDepartTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    /**
     * The one request behind refresh, loadMore and hasMore.
     */
    private AppHttpPageRequest request;

    public ListDoctorRegisterDepartTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.dept.list.zj");
        // The custom toast only shows the error text; the list view leaves its loading state
        // through onMessage.
        request.setRequestToast(new RequestToast() {
            @Override
            public void showError(Activity activity, String... s) {
                // Without an activity no toast is shown.
                if (activity != null) {
                    // s[0] is the only error string displayed.
                    Toast.makeText(activity, s[0], Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getFirstPage() {
        // Page numbering starts at 0; getLastPage is a fixed -1 and hasMore comes from the
        // request.
        return 0;
    }

    @Override
    public int getLastPage() {
        return -1;
    }

    @Override
    public void loadMore() {
        request.requestNextPage();
    }

    @Override
    public void refresh() {
        request.requestFirstPage();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        JSONArray ar = jsonObject.optJSONArray("list");
        // A fresh list per reply means each onSuccess call sees only the newest page.
        ArrayList<ListItemRegisterDepartModel> list = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        ArrayList<ListItemRegisterDepartModel> temList = (ArrayList<ListItemRegisterDepartModel>) obj;
        // Either fragment type gets the same list; any other listener type is passed over without
        // a callback or an error.
        if (getListener() instanceof DoctorRegisterDepartListFragment) {
            ((DoctorRegisterDepartListFragment) getListener()).onLoadFinish(temList);
        } else if (getListener() instanceof CallNumberDoctorRegisterDepartListFragment) {
            ((CallNumberDoctorRegisterDepartListFragment) getListener()).onLoadFinish(temList);
        }
    }
}
