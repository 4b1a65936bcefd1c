/*
 * Loads diseases for one department class from the "api.disease.list" paged API and delivers each
 * page to the DiseaseByDepartFragment given as listener. setClassId adds the filter to the single
 * page request made in the constructor. refresh starts from the first page, and loadMore requests
 * the next page while hasMore reports that the request has more. Each reply's "list" array becomes
 * ListItemDiseaseModel items, which onSuccess passes on.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByDepartTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public DiseaseByDepartTask(Activity activity, Object listener) {
		super(activity, listener);
		// This task is the request's callback, so parseResponse and onSuccess below handle its
		// replies.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.disease.list");
	}

	/**
	 * Sets the class_id parameter sent to the list API; call before refresh; returns this for
	 * chaining.
	 */
	public DiseaseByDepartTask setClassId(long classId) {
		request.add("class_id", classId);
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
		// If the reply lacks "list", optJSONArray yields null rather than throwing.
		JSONArray rst = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, rst, ListItemDiseaseModel.class);
		return list;
	}

	@Override
	public void onSuccess(Object result_data) {
		ArrayList list = (ArrayList) result_data;
		// The cast requires the constructor's listener to be a DiseaseByDepartFragment.
		DiseaseByDepartFragment frag = (DiseaseByDepartFragment) getListener();
		frag.onLoadFinish(list);
	}

}
