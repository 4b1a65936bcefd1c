/*
 * Requests api.disease.letter.list through AppHttpRequest, parses the reply's "list" array into
 * ListItemDiseaseModel objects, and passes them to DiseaseLetterListActivity.onLoadFinish. The
 * paging methods describe a single page: loadMore does nothing and hasMore is false.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads every disease with its sort key in one request, ordered by sort key, for the A-Z list.
 */
public class DiseaseLetterListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	public DiseaseLetterListTask(Activity activity, Object listener) {
		super(activity, listener);
		// Passing this registers the task itself as the request's callback.
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.disease.letter.list");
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
		request.request();
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public Object parseResponse(JSONObject object) {
		// optJSONArray gives null when "list" is absent or is not an array.
		JSONArray rst = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, rst, ListItemDiseaseModel.class);
		return list;
	}

	@Override
	public void onSuccess(Object result_data) {
		// The listener must be a DiseaseLetterListActivity, or this cast throws.
		DiseaseLetterListActivity activity = (DiseaseLetterListActivity) getListener();
		activity.onLoadFinish((ArrayList) result_data);
	}
}
