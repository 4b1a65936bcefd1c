/*
 * Fetches the second-level department list from the api.disease.list.second endpoint page by page
 * and hands each parsed page to a DepartClassFragment. The parent department is sent as the
 * class_fid parameter through withClassFid. refresh, loadMore and hasMore forward to one
 * AppHttpPageRequest, which is given this task as its callback.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 按科室导航 二级列表查询
 */
public class DepartSecondClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DepartSecondClassListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.disease.list.second");
    }

    @Override
    public final Object parseResponse(JSONObject obj) {
        // optJSONArray yields null when the response has no list key.
        JSONArray array = obj.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(list, array, ListItemDepartModel.class);
        return list;
    }

    @Override
    public final void onSuccess(Object object) {
        // getListener must return a DepartClassFragment, otherwise the cast throws
        // ClassCastException.
        ArrayList<ListItemDepartModel> list = (ArrayList<ListItemDepartModel>) object;
        ((DepartClassFragment) getListener()).onLoadFinish(list);
    }

    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getLastPage() {
        return -1;
    }

    /**
     * Requests the first page again; rows already shown are not cleared here.
     */
    @Override
    public final void refresh() {
        request.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        request.requestNextPage();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

    /**
     * 关联科室id
     */
    public final DepartSecondClassListTask withClassFid(long departId) {
        // Adds class_fid as a request parameter and returns this, so calls chain as new
        // DepartSecondClassListTask(activity, fragment).withClassFid(id).refresh().
        request.add("class_fid", Long.valueOf(departId));
        return this;
    }
}
