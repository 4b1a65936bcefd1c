/*
 * Fetches one first-aid detail record and hands it to the detail screen. The constructor ties an
 * HTTP request to this callback and names the API, setId adds the id parameter, and refresh sends
 * the request. parseResponse wraps the response's "firstaid" object in a FristAidDetailModel, and
 * onSuccess passes that model to the screen's showDetail. The paging methods report one page with
 * nothing more to load.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.model.FristAidDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;
	
	@Override
	public final Object parseResponse(final JSONObject paramJSONObject){
		JSONObject jsonObject = paramJSONObject.optJSONObject("firstaid");
		return new FristAidDetailModel(jsonObject);
	}
	
	@Override
	public final void onSuccess(final Object obj) {
		FristAidDetailModel model = (FristAidDetailModel) obj;
		// The listener given to the constructor must be a FristAidDetailActivity, or this cast
		// throws ClassCastException.
		FristAidDetailActivity activity = ((FristAidDetailActivity)getListener());
		activity.showDetail(model);
	}

	public FristAidDetailTask(final Activity activity,final Object objeact) {
		super(activity, objeact);
		this.request = new AppHttpRequest(activity, this);
		this.request.setApiName("api.firstaid.detail");
	}
	
	public final FristAidDetailTask setId(long id) {
		this.request.add("id", id);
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
	public final void refresh() {
		this.request.request();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void loadMore() {
	}

}
