/*
 * Fetches a weekly article together with its related list from 'api.article.detail.list' for a
 * WeekArticleDetailActivity listener. Set the id with withId before refresh, which sends a single
 * request; paging stays off, with hasMore false and loadMore empty. parseResponse builds one
 * ArticleWeekDetailModel from the reply, and onSuccess passes it to showArticle.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public WeekArticleDetailTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.article.detail.list");
	}

	public final WeekArticleDetailTask withId(long id) {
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
		// Both keys are read with opt methods, so a reply missing either one passes null into the
		// model rather than throwing here.
		JSONObject news = root.optJSONObject("news");
		JSONArray list = root.optJSONArray("list");
		return new ArticleWeekDetailModel(news, list);
	}

	@Override
	public final void onSuccess(Object data) {
		// The listener must be a WeekArticleDetailActivity or the cast throws ClassCastException.
		ArticleWeekDetailModel model = (ArticleWeekDetailModel) data;
		((WeekArticleDetailActivity) getListener()).showArticle(model);
	}

}
