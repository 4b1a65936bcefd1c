/*
 * Loads one disease's detail from "api.disease.detail" and flattens it into rows for the
 * DetailFragment given as listener. It uses a plain, unpaged request, so refresh fires that single
 * request, loadMore does nothing and hasMore is always false. parseResponse reads the "disease"
 * object and, for each of nine fields, appends a heading row and then a content row. The result is
 * eighteen rows in a fixed order, from introduction to treatment.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class DiseaseDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	public DiseaseDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		// A single request instead of a page request, because a detail reply comes as one object.
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.disease.detail");
	}

	public DiseaseDetailTask setId(long id) {
		request.add("id", id);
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
		// Every addDetailItem call below reads from this object. Their order sets the order of the
		// sections on screen.
		JSONObject rst = object.optJSONObject("disease");
		ArrayList list = new ArrayList();
		addDetailItem(R.string.introduction, rst, "introduction", list);
		addDetailItem(R.string.class_name, rst, "class_name", list);
		addDetailItem(R.string.reason_description, rst, "reason_description", list);
		addDetailItem(R.string.symptom_description, rst, "symptom_description", list);
		addDetailItem(R.string.checking, rst, "checking", list);
		addDetailItem(R.string.diagnosis, rst, "diagnosis", list);
		addDetailItem(R.string.prevention, rst, "prevention", list);
		addDetailItem(R.string.concurrent, rst, "concurrent", list);
		addDetailItem(R.string.treatment, rst, "treatment", list);
		return list;
	}

	@Override
	public void onSuccess(Object result_data) {
		ArrayList list = (ArrayList) result_data;
		DetailFragment frag = (DetailFragment) getListener();
		frag.onLoadFinish(list);
	}

	// Adds a title row followed by a content row (typeId 1) for the given field.
	private void addDetailItem(int title, JSONObject object, String type, ArrayList list) {
		if (activity == null)
			return;
		DetailModel model = new DetailModel();
		model.title = activity.getString(title);
		list.add(model);
		model = new DetailModel();
		model.typeId = 1;
		model.title = object.optString(type);
		list.add(model);
	}
}
