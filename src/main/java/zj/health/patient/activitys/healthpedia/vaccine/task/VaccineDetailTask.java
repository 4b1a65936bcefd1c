/*
 * Fetches one vaccine record from the "api.bacterin.detail" API and turns it into a flat list of
 * DetailModel rows for a DetailFragment. The constructor builds the request, setId adds the id
 * parameter, and refresh sends it. The response then goes through parseResponse and onSuccess,
 * which hands the list to the listener's onLoadFinish. Paging is stubbed so the list framework
 * sees a single page: loadMore does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 疫苗接口，获取单条数据
 *
 */
public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Single request built once in the constructor; setId and refresh both act on this same
     * object.
     */
    private AppHttpRequest request;
    
    @Override
    public final Object parseResponse(JSONObject response) {
        // Every row below reads from the "bacterin" object, and each field adds two models, a
        // title row then a value row, so the eight fields give sixteen entries in this fixed
        // order.
        JSONObject bacterinObj = response.optJSONObject("bacterin");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        addDetailItem(R.string.detail_vaccine_name_title, bacterinObj, "name", models);
        addDetailItem(R.string.detail_vaccine_alphabet_title, bacterinObj, "bacterin_alphabet", models);
        addDetailItem(R.string.detail_vaccine_prophylaxis_disease_title, bacterinObj, "prophylaxis_disease", models);
        addDetailItem(R.string.detail_vaccine_inoculation_position_title, bacterinObj, "inoculation_position", models);
        addDetailItem(R.string.detail_vaccine_inoculation_way_title, bacterinObj, "inoculation_way", models);
        addDetailItem(R.string.detail_vaccine_inoculation_count_title, bacterinObj, "inoculation_count", models);
        addDetailItem(R.string.detail_vaccine_inoculation_dosage_count_title, bacterinObj, "inoculation_dosage_count", models);
        addDetailItem(R.string.detail_vaccine_memo_title, bacterinObj,"memo", models);
        return models;
    }

    @Override
    public final void onSuccess(Object value) {
        // The cast matches what parseResponse returns, and the listener passed to the constructor
        // must be a DetailFragment or the next cast throws.
        ArrayList<DetailModel> models = (ArrayList<DetailModel>)value;
        ((DetailFragment) getListener()).onLoadFinish(models);
    }

    public VaccineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.bacterin.detail");
    }
    
    /**
     * Call before refresh, since the id only reaches the server with the request that refresh
     * sends.
     */
    public final VaccineDetailTask setId(long id) {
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

    @Override
    public final void loadMore() {
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    private void addDetailItem(int titleId, JSONObject jsonObject, String key,
                               ArrayList<DetailModel> models) {
        // With no activity the title string cannot be resolved, so the field is skipped and
        // neither of its two rows is added.
        if (activity != null) {
            DetailModel m1 = new DetailModel();
            m1.title = activity.getString(titleId);
            models.add(m1);
            DetailModel m = new DetailModel();
            // typeId 1 and position 1 mark the value row, while the title row keeps DetailModel's
            // default values.
            m.typeId = 1;
            m.position = 1;
            // optString gives an empty string for a missing key, so an absent field still produces
            // an empty value row.
            m.title = jsonObject.optString(key);
            models.add(m);
        }
    }

}
