/*
 * Loads the questions and options for one question id through AppHttpPageRequest and hands them,
 * sorted, to QuestionListActivity. The constructor only fixes the API name, and setQuestionId must
 * then add the id and sex before refresh or loadMore sends a request. Each response's "list" array
 * is parsed into ListItemQuestion objects.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

public class QuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	@Override
	public final Object parseResponse(JSONObject root) {
		JSONArray list =root.optJSONArray("list");
		ArrayList<ListItemQuestion>questions=new ArrayList<ListItemQuestion>();
		ParseUtil.parseList(questions,list, ListItemQuestion.class);
		// Uses ListItemQuestion's natural ordering, so the model must be Comparable. Each response
		// is sorted on its own, not merged with earlier pages.
		Collections.sort(questions);
		return questions;
	}
	
	@Override
	public final void onSuccess(Object result) {
		ArrayList<ListItemQuestion>questions=(ArrayList<ListItemQuestion>)result;
		// getListener() must return a QuestionListActivity, or this cast throws
		// ClassCastException.
		QuestionListActivity questionListActivity=(QuestionListActivity)getListener();
		questionListActivity.setQuestions(questions);
	}
	
	public QuestionListTask(Activity activity,Object listener){
		super(activity,listener);
		request=new AppHttpPageRequest(activity,this);
		request.setApiName("api.check.question.option.list2.0");
	}
	
	/**
	 * The parameter is the question id despite its name; sex is also added here, so both are
	 * missing if this is not called before refresh.
	 */
	public final QuestionListTask setQuestionId(long questionListActivity){
		request.add("id", questionListActivity);
		// Sex is sent as "1" for a male profile and "2" otherwise, unlike the "M"/"F" values of
		// the other symptom tasks.
		request.add("sex", SharedPresUtils.isMale(activity)?"1":"2");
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
