/*
 * Fetches one assay's detail in a single request and turns it into a flat list of title and
 * content rows for a DetailFragment. The caller builds the task, sets the id, then calls refresh.
 * The HTTP request calls back into parseResponse and then onSuccess, which hands the rows to the
 * listener. Paging does nothing here, so there is never a next page.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class AssayDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Built once in the constructor with a fixed API name; parameters added through setId build up
     * on it.
     */
    private AppHttpRequest request;


    @Override
    public final Object parseResponse(JSONObject object) {
        JSONObject fullcheck = object.optJSONObject("fullcheck");
        ArrayList items = new ArrayList();

        // Each call adds two rows, so the three calls give six rows in order: description title
        // and text, reference title and text, value title and text.
        addDetailItem(R.string.assay_description,fullcheck,"item_description",items);
        addDetailItem(R.string.assay_reference,fullcheck,"item_reference",items);
        addDetailItem(R.string.assay_value,fullcheck,"item_value",items);

        return items;
    }

    /**
     * The listener passed to the constructor must be a DetailFragment, because the result is cast
     * to it.
     */
    @Override
    public final void onSuccess(Object data) {
        ArrayList items = (ArrayList)data;
        ((DetailFragment)getListener()).onLoadFinish(items);
    }

    public AssayDetailTask(Activity activity, Object l) {
        super(activity, l);
        request = new AppHttpRequest(activity,this);
        request.setApiName("api.fullcheck.detail");
    }

    /**
     * Must be called before refresh so the id goes out with the request; returns this so calls can
     * be chained.
     */
    public final AssayDetailTask setId(long id){
        request.add("id",id);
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
     * Left empty, and hasMore answers false, so a pager never asks for a second page.
     */
    @Override
    public final void loadMore() {
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    private void addDetailItem(int titleId,JSONObject parent,String key,ArrayList items){
        // Without an activity the title strings can't be resolved, so neither row is added and the
        // list can come out empty.
        if(activity!=null){
            DetailModel title = new DetailModel();
            title.title = activity.getString(titleId);
            items.add(title);

            DetailModel content = new DetailModel();
            // Content rows get position 0 and type 1, while title rows keep DetailModel's
            // defaults; a missing key gives an empty string from optString.
            content.position = 0;
            content.typeId = 1;
            content.title = parent.optString(key);
            items.add(content);
        }

    }

}
