/*
 * Loads pages of article list items from 'api.article.list', filtered by class id, for an
 * ArticleMultiListFragment listener. It uses the same API as ListMedicineTask but reports to the
 * fragment type that ArticleListTask uses. The paged request keeps the page position, and each
 * reply's 'list' array is parsed into ListItemActicleModel objects for the fragment's
 * onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class WeekArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public WeekArticleListTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.article.list");
	}
	
	/**
	 * Adds class_id and returns this for chaining; set it before refresh so the first request is
	 * filtered.
	 */
	public final WeekArticleListTask withClassId(int classId) {
		request.add("class_id", classId);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return 0;
	}

	@Override
	public final int getLastPage() {
		// Returns 0 like ListMedicineTask, whereas ArticleListTask returns -1.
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
		// optJSONArray gives null when 'list' is absent. That array, the empty list and the item
		// class go to ParseUtil.parseList, and the same list object is returned.
		JSONArray list = root.optJSONArray("list");
        ArrayList<ListItemActicleModel> models = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(models, list, ListItemActicleModel.class);
        
		return models;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onSuccess(Object data) {
		// Any listener other than ArticleMultiListFragment makes the cast throw
		// ClassCastException.
		ArrayList<ListItemActicleModel> models = (ArrayList<ListItemActicleModel>) data;
		((ArticleMultiListFragment) getListener()).onLoadFinish(models);
	}
}
