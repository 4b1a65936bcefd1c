/*
 * Loads pages of article list items from 'api.article.else.list', filtered by class id, for an
 * ArticleMultiListFragment listener. The paged request keeps the page position between calls, so
 * this task holds no paging state of its own. Each page's 'list' array becomes
 * ListItemActicleModel objects that are passed to the fragment's onLoadFinish.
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

public class ArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public ArticleListTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.article.else.list");
	}
	
	/**
	 * Adds class_id to the request parameters; call it before refresh so the first page is
	 * filtered.
	 */
	public final ArticleListTask withClassId(int typeId) {
		request.add("class_id", typeId);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return 0;
	}

	@Override
	public final int getLastPage() {
		// Returns -1, while ListMedicineTask and WeekArticleListTask return 0; more pages are
		// judged through hasMore.
		return -1;
	}

	@Override
	public final void refresh() {
		// refresh asks the paged request for the first page and loadMore for the next.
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
		// optJSONArray returns null when 'list' is missing; the array, the new list and the item
		// class go to ParseUtil.parseList, and the same list object is returned.
		JSONArray list = root.optJSONArray("list");
        ArrayList<ListItemActicleModel> models = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(models, list, ListItemActicleModel.class);
        
		return models;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onSuccess(Object data) {
		// The cast to ArticleMultiListFragment means this task works only with that listener type;
		// any other throws ClassCastException.
		ArrayList<ListItemActicleModel> models = (ArrayList<ListItemActicleModel>) data;
		((ArticleMultiListFragment) getListener()).onLoadFinish(models);
	}
}
