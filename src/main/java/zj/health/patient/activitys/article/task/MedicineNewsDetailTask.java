/*
 * Fetches one news article from 'api.article.detail' for a MedinineNewsDetailActivity listener.
 * Set the id with withId before refresh, which sends a single request; hasMore is always false and
 * loadMore does nothing. The reply's 'news' object becomes an ArticleDetailModel that onSuccess
 * passes to showDetail.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public MedicineNewsDetailTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.article.detail");
	}

	public final MedicineNewsDetailTask withId(long id) {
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
		// Reads 'news' rather than 'article' as ArticleDetailTask does; a missing key passes null
		// into the model constructor.
		JSONObject news = root.optJSONObject("news");
		return new ArticleDetailModel(news);
	}

	@Override
	public final void onSuccess(Object data) {
		// Any listener other than MedinineNewsDetailActivity makes the cast throw
		// ClassCastException.
		ArticleDetailModel model = (ArticleDetailModel) data;
		((MedinineNewsDetailActivity) getListener()).showDetail(model);
	}

}
