/*
 * Loads the paged first-aid list of one class and feeds it to FristAidFragment. It follows the
 * same path as the top-level list task, but it calls a different API and sends a class_id
 * parameter. refresh requests the first page, loadMore the next, and hasMore asks the page
 * request. Each "list" array is parsed into ListItemFristAid objects and handed to the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FristAidSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	@Override
	public final Object parseResponse(final JSONObject paramJSONObject){
		JSONArray jsonArray = paramJSONObject.optJSONArray("list");
		ArrayList<ListItemFristAid> fristAidList = new ArrayList<ListItemFristAid>();
		ParseUtil.parseList(fristAidList, jsonArray, ListItemFristAid.class);
		return fristAidList;
	}
	
	@Override
	public final void onSuccess(final Object obj) {
		ArrayList<ListItemFristAid> fristAidList = (ArrayList<ListItemFristAid>)obj;
		// The listener given to the constructor must be a FristAidFragment, or this cast throws
		// ClassCastException.
		FristAidFragment detailFragment = ((FristAidFragment)getListener());
		detailFragment.onLoadFinish(fristAidList);
	}

	public FristAidSecondListTask(final Activity activity,final Object objeact) {
		super(activity, objeact);
		this.request = new AppHttpPageRequest(activity, this);
		this.request.setApiName("api.firstaid.list");
	}
	
	/**
	 * Adds class_id to the request parameters and returns this, so the call can be chained onto
	 * the constructor before refresh.
	 */
	public final FristAidSecondListTask setClassId(final long classId) {
		this.request.add("class_id", classId);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return -1;
	}

	@Override
	public final int getLastPage() {
		return 0;
	}

	@Override
	public final void loadMore() {
		this.request.requestNextPage();
	}

	@Override
	public final boolean hasMore() {
		return this.request.hasMore();
	}

	@Override
	public final void refresh() {
		this.request.requestFirstPage();
	}

}
