/*
 * Sends a user feedback message through AppHttpRequest under the API name "api.user.feedback", and
 * closes the host activity once the request succeeds. Callers set the content and contact with
 * setFeedback and then call refresh to send. The paging methods answer as a single page that has
 * no more data.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public FeedBackTask(Activity activity, Object loadView) {
		super(activity, loadView);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.user.feedback");
	}

	public final FeedBackTask setFeedback(String content, String contact) {
		// The server receives three things in this one field: the user's text, then a formatted
		// device string resource, then the client id.
		request.add("content", content + AppContext.getInstance().getString(R.string.feed_device, 738L) + AppContext.clientId);
		request.add("contact_way", contact);
		return this;
	}

	@Override
	public final int getFirstPage() {
		return R.string.feed_title;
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
	public final void loadMore() {

	}

	@Override
	public final Object parseResponse(JSONObject json) {
		return "";
	}

	@Override
	public final void onSuccess(Object result) {
		activity.finish();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

}
