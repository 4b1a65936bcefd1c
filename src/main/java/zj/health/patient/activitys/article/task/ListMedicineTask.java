/*
 * Loads pages of article list items from 'api.article.list', filtered by class id, for a
 * MedicineListFragment listener. The paged request tracks which page comes next, so the task
 * itself holds no paging state. Each reply's 'list' array is parsed into ListItemActicleModel
 * objects and handed to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public ListMedicineTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.article.list");
	}
	
	/**
	 * Adds class_id to the parameters and returns this for chaining; set it before refresh so the
	 * first page is filtered.
	 */
	public final ListMedicineTask withClassId(int classId) {
		request.add("class_id", classId);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return 0;
	}

	@Override
	public final int getLastPage() {
		// Returns 0, unlike ArticleListTask's -1.
		return 0;
	}

	@Override
	public final void refresh() {
		// refresh asks for the first page and loadMore for the next; hasMore asks the request.
		request.requestFirstPage();
	}

	@Override
	public final void loadMore() {
		request.requestNextPage();
	}

	@Override
	public final boolean hasMore() {
		return request.hasMore();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Object parseResponse(JSONObject root) {
		// A missing 'list' key gives null from optJSONArray. ParseUtil.parseList receives that
		// array together with the empty list and the item class, and that same list is returned.
		JSONArray list = root.optJSONArray("list");
        ArrayList<ListItemActicleModel> models = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(models, list, ListItemActicleModel.class);
        
		return models;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onSuccess(Object data) {
		// The cast fixes the listener to MedicineListFragment; passing any other listener type
		// makes this throw ClassCastException.
		ArrayList<ListItemActicleModel> models = (ArrayList<ListItemActicleModel>) data;
		((MedicineListFragment) getListener()).onLoadFinish(models);
	}
	
}
