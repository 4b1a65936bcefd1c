package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * Loads the symptoms that may apply to one body part for the stored user's sex and age, one page
 * at a time through AppHttpPageRequest. The constructor adds sex and age, and setBodyId adds the
 * body part. refresh or loadMore then sends a page, and each response is parsed into
 * ListItemPossibleSymptomModel objects and passed to the fragment.
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	@Override
	public final Object parseResponse(JSONObject root) {
		// Only the "list" array of the response is used; each element becomes one
		// ListItemPossibleSymptomModel.
		JSONArray list =root.optJSONArray("list");
		ArrayList<ListItemPossibleSymptomModel>symptomModels=new ArrayList<ListItemPossibleSymptomModel>();
		ParseUtil.parseList(symptomModels,list, ListItemPossibleSymptomModel.class);
		return symptomModels;
	}
	
	@Override
	public final void onSuccess(Object result) {
		ArrayList<ListItemPossibleSymptomModel>symptomModels=(ArrayList<ListItemPossibleSymptomModel>)result;
		// getListener() must return a PossibleSymptomFragment, or this cast throws
		// ClassCastException.
		PossibleSymptomFragment possibleSymptomFragment=(PossibleSymptomFragment)getListener();
		possibleSymptomFragment.onLoadFinish(symptomModels);
	}
	
	public PossibleSymptomListTask(Activity activity,Object listener){
		super(activity,listener);
		request=new AppHttpPageRequest(activity,this);
		request.setApiName("api.check.symptom.list");
		// Sex is "M" when isMale is true and "F" otherwise, the same encoding the disease task
		// uses.
		if(SharedPresUtils.isMale(activity)){
			request.add("sex", "M");
		}else{
			request.add("sex", "F");
		}
		request.add("age", NumberUtils.toInt(SharedPresUtils.getAge(activity)));
	}
	
	/**
	 * Call before refresh so human_body_id is part of the request; returns this for chaining.
	 */
	public final PossibleSymptomListTask setBodyId(long bodyId){
		request.add("human_body_id", bodyId);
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
		// refresh starts over at the first page; loadMore asks the same request for the next page,
		// and hasMore reports what that request tracks.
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
}
