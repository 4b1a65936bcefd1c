/*
 * Loads the top-level list of assay classes page by page and passes each parsed page to an
 * AssayListFragment. refresh asks for the first page and loadMore for the next one.
 * AppHttpPageRequest keeps track of the page position and whether more pages remain. Each
 * response's "list" array is parsed into ListItemAssayModel items and handed to the listener's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class AssayFristClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;


    @Override
    public final Object parseResponse(JSONObject data) {
        JSONArray array = data.optJSONArray("list");
        // A new list per response, so each page is delivered on its own rather than added to
        // earlier ones here.
        ArrayList items = new ArrayList();
        ParseUtil.parseList(items, array, ListItemAssayModel.class);
        return items;
    }

    /**
     * The listener given to the constructor must be an AssayListFragment, or this cast fails.
     */
    @Override
    public final void onSuccess(Object data) {
        ArrayList items = (ArrayList)data;
        ((AssayListFragment)getListener()).onLoadFinish(items);
    }

    /**
     * The request gets a fixed API name and no parameters, so every page asks for the same
     * top-level list.
     */
    public AssayFristClassListTask(Activity activity, Object l) {
        super(activity, l);
        request = new AppHttpPageRequest(activity,this);
        request.setApiName("api.fullcheck.first.list");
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
     * Starts again from the first page; loadMore continues from wherever this same request object
     * stopped, so both must go through this one instance.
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

}
