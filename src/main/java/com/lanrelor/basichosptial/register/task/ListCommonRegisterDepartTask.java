/*
 * Loads the department list from the api.jx.appointment.dept.list.pt endpoint page by page and
 * passes each page to one of two fragment types. The constructor creates a single
 * AppHttpPageRequest with this task as its callback and replaces its error toast with one that
 * shows only the message text. refresh asks that request for the first page and loadMore for the
 * next one, so the task itself holds no page counter. parseResponse turns the reply's "list" array
 * into ListItemRegisterDepartModel items, and onSuccess casts its argument back to that list type
 * before forwarding it.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.widget.Toast;

import com.lanrelor.basichosptial.call.CallNumberRegisterDepartListFragment;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.CommonRegisterDepartListFragment;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListCommonRegisterDepartTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest request;

    public ListCommonRegisterDepartTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.jx.appointment.dept.list.pt");
        // Replaces the default error toast; the fragment leaves its loading state through onMessage.
        request.setRequestToast(new RequestToast() {
            @Override
            public void showError(Activity activity, String... s) {
                // A null activity means no screen to show a toast on.
                if (activity != null) {
                    // Only the first error string is shown; any others are ignored.
                    Toast.makeText(activity, s[0], Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getFirstPage() {
        // Pages are numbered from 0 here; whether more follow comes from hasMore on the request,
        // not from getLastPage.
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
        // A new list is built on each reply, so every callback carries only that page's items;
        // optJSONArray gives null when the "list" key is absent.
        ArrayList<ListItemRegisterDepartModel> list = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(list, ar, ListItemRegisterDepartModel.class);
        return list;
    }

    @Override
    public void onSuccess(Object obj) {
        ArrayList<ListItemRegisterDepartModel> temList = (ArrayList<ListItemRegisterDepartModel>) obj;
        // Two fragment classes share this task, so the listener is checked by type; a listener of
        // any other type receives nothing.
        if (getListener() instanceof CommonRegisterDepartListFragment) {
            ((CommonRegisterDepartListFragment) getListener()).onLoadFinish(temList);
        } else if (getListener() instanceof CallNumberRegisterDepartListFragment) {
            ((CallNumberRegisterDepartListFragment) getListener()).onLoadFinish(temList);
        }
    }

}
