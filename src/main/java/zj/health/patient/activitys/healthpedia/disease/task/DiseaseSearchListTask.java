package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Searches diseases by keyword and delivers the parsed list to the DiseaseSearchFragment passed in
 * as listener.
 */
public class DiseaseSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public DiseaseSearchListTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.disease.search");
	}

	/**
	 * Sets the keyword parameter; call before refresh; returns this for chaining.
	 */
	public DiseaseSearchListTask setKeyword(String keyword) {
		request.add("keyword", keyword);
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
		// A response without "list" hands a null array to ParseUtil.parseList.
		JSONArray rst = object.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, rst, ListItemDiseaseModel.class);
		return list;
	}

	@Override
	public void onSuccess(Object result_data) {
		ArrayList list = (ArrayList) result_data;
		// The cast throws ClassCastException unless the listener is a DiseaseSearchFragment.
		DiseaseSearchFragment frag = (DiseaseSearchFragment) getListener();
		frag.onLoadFinish(list);
	}

}
