/*
 * Looks up a patient's payment details by card and name, then opens the detail screen. setCardInfo
 * adds card_type, card_no and name before refresh sends the single request. The whole response is
 * wrapped in a UserPayDetail. onSuccess starts UserPayDetailActivity with it as the "model" extra,
 * so the listener must be a UserPayActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.user.UserPayActivity;
import com.lanrelor.basichosptial.user.UserPayDetailActivity;
import com.lanrelor.basichosptial.user.model.UserPayDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 查询用户支付详情信息
 */
public class UserPayDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public UserPayDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.hospital.patient.info");
	}

	public UserPayDetailTask setCardInfo(String cardType, String cardNo,
			String name) {
		request.add("card_type", cardType);
		request.add("card_no", cardNo);
		request.add("name", name);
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
		request.request();
	}

	@Override
	public void loadMore() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public Object parseResponse(JSONObject jsonObject) {
		// No fields are picked out here; the UserPayDetail constructor is given the whole response
		// object.
		UserPayDetail userPayDetail = new UserPayDetail(jsonObject);
		return userPayDetail;
	}

	@Override
	public void onSuccess(Object result) {
		UserPayDetail userPayDetail = (UserPayDetail)result;
		UserPayActivity userPayActivity = (UserPayActivity)getListener();
		// "model" is the key the detail screen has to use to read the extra back.
		userPayActivity.startActivity(new Intent(userPayActivity,
				UserPayDetailActivity.class).putExtra("model", userPayDetail));
	}
}
