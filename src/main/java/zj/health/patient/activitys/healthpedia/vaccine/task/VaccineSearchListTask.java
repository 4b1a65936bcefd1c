/*
 * Searches vaccines by name through the paged "api.bacterin.name.list" API and passes each parsed
 * page to a VaccineSearchFragment. It differs from the vaccine list task only in its endpoint, its
 * single keyword parameter and its listener type. Paging and parsing of the "list" array work the
 * same way.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 在疫苗列表搜索
 *
 */
public class VaccineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseResponse(JSONObject response) {
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemVaccineModel> models = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(models, array, ListItemVaccineModel.class);
        return models;
    }

    @Override
    public final void onSuccess(Object value) {
        // The listener given to the constructor must be a VaccineSearchFragment, or the cast on
        // the next line throws.
        ArrayList<ListItemVaccineModel> models = (ArrayList<ListItemVaccineModel>)value;
        ((VaccineSearchFragment) getListener()).onLoadFinish(models);
    }

    public VaccineSearchListTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.bacterin.name.list");
    }

    public final VaccineSearchListTask setKeyword(String keyword) {
        // The keyword is only added to the page request, so it takes effect with the next refresh
        // or loadMore.
        pageRequest.add("keyword", keyword);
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
        // Starts again from the first page, which a new keyword needs so old results are not
        // continued.
        pageRequest.requestFirstPage();
    }

    @Override
    public final void loadMore() {
        pageRequest.requestNextPage();
    }

    @Override
    public final boolean hasMore() {
        return pageRequest.hasMore();
    }

}
