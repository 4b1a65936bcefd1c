/*
 * Fetches one article from 'api.article.new.detail' for an ArticleDetailActivity listener. Call
 * withId before refresh, which sends a single request. Paging is fixed off: hasMore is false and
 * loadMore does nothing. onSuccess casts the listener, so any other listener type throws
 * ClassCastException.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public ArticleDetailTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.article.new.detail");
	}

	/**
	 * Adds the id parameter and returns this, so it can be chained before refresh.
	 */
	public final ArticleDetailTask withId(long id) {
		request.add("id", id);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return 0;
	}

	@Override
	public final int getLastPage() {
		return -1;
	}

	@Override
	public final void refresh() {
		request.request();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void loadMore() {
	}

	@Override
	public final Object parseResponse(JSONObject root) {
		// optJSONObject returns null when 'article' is missing or not an object, and that null
		// goes into the model constructor as is.
		JSONObject article = root.optJSONObject("article");
		return new ArticleDetailModel(article);
	}

	@Override
	public final void onSuccess(Object data) {
		ArticleDetailModel model = (ArticleDetailModel) data;
		((ArticleDetailActivity) getListener()).showDetail(model);
	}

}
