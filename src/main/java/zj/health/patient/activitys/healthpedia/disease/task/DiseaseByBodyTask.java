/*
 * Fetches diseases for one body part from the "api.disease.body" paged API and hands each page to
 * the DiseaseByBodyFragment given as listener. The constructor builds one page request that calls
 * back into this task. setHumanBodyId adds the filter. refresh and loadMore ask that request for
 * the first or the next page. parseResponse turns the reply's "list" array into
 * ListItemDiseaseModel items, and onSuccess passes them to the fragment.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByBodyTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public DiseaseByBodyTask(Activity activity, Object listener) {
		super(activity, listener);
		// The request gets this task as its callback, which is how replies reach parseResponse and
		// then onSuccess.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.disease.body");
	}

	/**
	 * Call before refresh so the body id is sent with the first page request; returns this
	 * for chaining.
	 */
	public DiseaseByBodyTask setHumanBodyId(long humanBodyId) {
		request.add("human_body_id", humanBodyId);
		return this;
	}

	@Override
	public int getFirstPage() {
		return 0;
	}

	@Override
	public int getLastPage() {
		return -1;
	}

	@Override
	public void refresh() {
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		request.requestNextPage();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	@Override
	public Object parseResponse(JSONObject object) {
		// optJSONArray returns null instead of throwing when the reply has no "list" array.
		JSONArray rst = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, rst, ListItemDiseaseModel.class);
		return list;
	}

	@Override
	public void onSuccess(Object result_data) {
		ArrayList list = (ArrayList) result_data;
		// The listener given to the constructor must be a DiseaseByBodyFragment, or this cast
		// throws ClassCastException.
		DiseaseByBodyFragment frag = (DiseaseByBodyFragment) getListener();
		frag.onLoadFinish(list);
	}

}
