/*
 * Fetches the first-level department list from the api.disease.list.first endpoint page by page
 * and hands each parsed page to a DepartClassFragment. refresh, loadMore and hasMore all forward
 * to one AppHttpPageRequest, which is given this task as its callback.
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
 * 按科室导航 一级列表查询
 */
public class DepartFristClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    private AppHttpPageRequest request;

    public DepartFristClassListTask(Activity activity,Object obj)
    {
        super(activity,obj);

        request = new AppHttpPageRequest(activity,this);

        request.setApiName("api.disease.list.first");
    }

    @Override
    public final Object parseResponse(JSONObject jsonObject)
    {
        // optJSONArray yields null when the response has no list key.
        JSONArray array = jsonObject.optJSONArray("list");

        ArrayList<ListItemDepartModel> list = new ArrayList<ListItemDepartModel>();

        ParseUtil.parseList(list,array,ListItemDepartModel.class);

        return list;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // getListener must return a DepartClassFragment, otherwise the cast throws
        // ClassCastException.
        ArrayList<ListItemDepartModel> list = (ArrayList<ListItemDepartModel>)obj;

        ((DepartClassFragment)getListener()).onLoadFinish(list);
    }

    @Override
    public final int getFirstPage()
    {
        return 0;
    }

    @Override
    public final int getLastPage()
    {
        return -1;
    }

    /**
     * Requests the first page again; clearing rows already shown is left to the caller, as
     * ItemListFragment.forceRefresh does.
     */
    @Override
    public final void refresh()
    {
        request.requestFirstPage();
    }

    /**
     * Requests the page after the last one fetched.
     */
    @Override
    public final void loadMore()
    {
        request.requestNextPage();
    }

    @Override
    public final boolean hasMore()
    {
        return request.hasMore();
    }
}
