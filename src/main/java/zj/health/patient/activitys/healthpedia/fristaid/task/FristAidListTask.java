/*
 * Loads the paged top-level first-aid list for FristAidFragment. A page request built in the
 * constructor does the paging: refresh asks it for the first page, loadMore for the next, and
 * hasMore defers to it. For each response, parseResponse turns the "list" array into
 * ListItemFristAid objects, and onSuccess passes that list to the fragment's onLoadFinish.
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

public class FristAidListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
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
		// This cast holds because parseResponse above returns an ArrayList, but the element type
		// is not checked at run time.
		ArrayList<ListItemFristAid> fristAidList = (ArrayList<ListItemFristAid>)obj;
		// The listener given to the constructor must be a FristAidFragment, or this cast throws
		// ClassCastException.
		FristAidFragment detailFragment = ((FristAidFragment)getListener());
		detailFragment.onLoadFinish(fristAidList);
	}

	public FristAidListTask(final Activity activity,final Object objeact) {
		super(activity, objeact);
		this.request = new AppHttpPageRequest(activity, this);
		this.request.setApiName("api.firstaid.list.first");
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
