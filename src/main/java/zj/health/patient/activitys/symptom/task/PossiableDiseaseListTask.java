/*
 * Loads possible diseases for the stored user's sex and age plus chosen symptoms and question
 * options, one page at a time through AppHttpPageRequest. The constructor adds sex and age, and
 * setSymptomAndOptions adds the remaining parameters before refresh or loadMore sends a page. Each
 * response becomes a list of ListItemDiseaseModel handed to the fragment.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class PossiableDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	@Override
	public final Object parseResponse(JSONObject root) {
		// Reads the "list" array of each page response, and ParseUtil fills one
		// ListItemDiseaseModel per element.
		JSONArray list =root.optJSONArray("list");
		ArrayList<ListItemDiseaseModel>sickModels=new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(sickModels,list, ListItemDiseaseModel.class);
		return sickModels;
	}
	
	@Override
	public final void onSuccess(Object result) {
		ArrayList<ListItemDiseaseModel>sickModels=(ArrayList<ListItemDiseaseModel>)result;
		// getListener() must return a PossiableDiseaseFragment, otherwise this cast throws
		// ClassCastException.
		PossiableDiseaseFragment possiableDiseaseFragment=(PossiableDiseaseFragment)getListener();
		possiableDiseaseFragment.onLoadFinish(sickModels);
	}
	
	public PossiableDiseaseListTask(Activity activity,Object listener){
		super(activity,listener);
		request=new AppHttpPageRequest(activity,this);
		request.setApiName("api.check.possible.disease");
		// Sends "M" when isMale is true and "F" in every other case.
		if(SharedPresUtils.isMale(activity)){
			request.add("sex", "M");
		}else{
			request.add("sex", "F");
		}
		// The stored age is converted with NumberUtils.toInt before it is added.
		request.add("age", NumberUtils.toInt(SharedPresUtils.getAge(activity)));
	}
	
	public final PossiableDiseaseListTask setSymptomAndOptions(String symptomIds,String questionOptionIds){
		// Both id strings are passed on unchanged; the constructor does not add them, so this must
		// run before refresh for them to be part of the request.
		request.add("symptom_id_list", symptomIds);
		request.add("question_option_id_list", questionOptionIds);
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
