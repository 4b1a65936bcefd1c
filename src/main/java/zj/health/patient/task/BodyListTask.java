/*
 * Fetches the body organ list from the api.check.body.list endpoint page by page and hands each
 * parsed page to a BodyFragment. refresh, loadMore and hasMore all forward to one
 * AppHttpPageRequest, which is given this task as its callback.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 人体脏腑列表查询
 */
public class BodyListTask extends RequestCallBackAdapter implements ListPagerRequestListener
{
    private AppHttpPageRequest request;

    public BodyListTask(Activity activity,Object obj)
    {
        super(activity,obj);

        request = new AppHttpPageRequest(activity,this);

        request.setApiName("api.check.body.list");
    }

    @Override
    public final Object parseResponse(JSONObject jsonObject)
    {
        // optJSONArray yields null when the response has no list key.
        JSONArray array = jsonObject.optJSONArray("list");

        ArrayList<ListItemBodyModel> list = new ArrayList<ListItemBodyModel>();

        ParseUtil.parseList(list,array,ListItemBodyModel.class);

        return list;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // getListener must return a BodyFragment, otherwise the cast throws ClassCastException.
        ArrayList<ListItemBodyModel> list = (ArrayList<ListItemBodyModel>)obj;

        ((BodyFragment)getListener()).onLoadFinish(list);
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
     * Requests the first page again but does not clear rows already shown;
     * ItemListFragment.forceRefresh clears them before calling here.
     */
    @Override
    public final void refresh()
    {
        request.requestFirstPage();
    }

    /**
     * Requests the page after the last one fetched; ItemListFragment.refresh reaches this through
     * loadData.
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
