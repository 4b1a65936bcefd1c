/*
 * Fetches one article from 'api.article.detail', the same API as MedicineNewsDetailTask, for a
 * WeekArticleDetail2Activity listener. Set the id with withId before refresh, which sends a single
 * request. hasMore is always false and loadMore does nothing.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public WeekArticleDetailTask2(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.article.detail");
	}

	public final WeekArticleDetailTask2 withId(long id) {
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
		// The 'news' object, or null when it is absent, is wrapped in an ArticleDetailModel.
		JSONObject news = root.optJSONObject("news");
		return new ArticleDetailModel(news);
	}

	@Override
	public final void onSuccess(Object data) {
		// The listener must be a WeekArticleDetail2Activity; showArticle then fills the image and
		// the body.
		ArticleDetailModel model = (ArticleDetailModel) data;
		((WeekArticleDetail2Activity) getListener()).showArticle(model);
	}

}
