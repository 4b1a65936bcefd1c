/*
 * Loads the question-and-answer thread of one online consultation, page by page. setId and setTime
 * add the consultation id and a time to the page request before refresh. parseResponse puts the
 * answers from the "data" object first, then the items from the "consult" array, into one list.
 * onSuccess hands that list to whichever of two activities is the listener, and does nothing for
 * any other listener.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.ask_online.UserAskOnlineTalkingHistoryActivity;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;
import com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 用户在线答疑信息
 */
public class UserAskOnlineTalkingTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;
	
	/**
	 * True only when the page request reports page 1 as the current page; this differs from
	 * getFirstPage, which returns 0.
	 */
	public boolean isFirstPage(){
		if (pageRequest.getCurrentPage() == 1) {
			return true;
		}
		return false;
	}
	
	public boolean isLastPage(){
		// True when the total page count is exactly 1, so the whole thread fits on one page. It
		// does not compare the current page with the total.
		if (pageRequest.getTotalPage() == 1) {
			return true;
		}
		return false;
	}

	public UserAskOnlineTalkingTask(Activity activity, Object listener) {
		super(activity, listener);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.zsht.yhwd.online.consult.detail");
	}

	public UserAskOnlineTalkingTask setId(long id) {
		pageRequest.add("id", id);
		return this;
	}

	public UserAskOnlineTalkingTask setTime(long time) {
		pageRequest.add("time", time);
		return this;
	}

	@Override
	public int getFirstPage() {
		return 0;
	}

	@Override
	public int getLastPage() {
		return -1;
	}

	@Override
	public void refresh() {
		pageRequest.requestFirstPage();
	}

	@Override
	public void loadMore() {
		pageRequest.requestNextPage();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}
	
	@Override
	public Object parseResponse(JSONObject jsonObject) {
		JSONObject data = jsonObject.optJSONObject("data");
		JSONArray jsonArray = jsonObject.optJSONArray("consult");
		ArrayList<ListItemAskOnlineQustionAnswer> mTalkings = new ArrayList<ListItemAskOnlineQustionAnswer>();
		// The data object is parsed only when it is present and not empty, so a missing or empty
		// "data" gives just the consult items.
		if (data != null && data.length() > 0) {
			// add data
			List<ListItemAskOnlineQustionAnswer> mList = ListItemAskOnlineQustionAnswer.parseAnswers(data);
			mTalkings.addAll(mList);
			
		}
		ParseUtil.parseList(mTalkings, jsonArray, ListItemAskOnlineQustionAnswer.class);
		return mTalkings;
	}

	@Override
	public void onSuccess(Object result) {
		ArrayList<ListItemAskOnlineQustionAnswer> mTalkings = (ArrayList<ListItemAskOnlineQustionAnswer>)result;
		if(listener instanceof UserAskOnlineTalkingActivity){
			((UserAskOnlineTalkingActivity)getListener()).onAnswersLoaded(mTalkings);
		}else if(listener instanceof UserAskOnlineTalkingHistoryActivity){
			((UserAskOnlineTalkingHistoryActivity)getListener()).addAnswers(mTalkings);
		}
	}
}
