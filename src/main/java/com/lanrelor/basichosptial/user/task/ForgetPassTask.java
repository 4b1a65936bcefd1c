/*
 * Sends a phone number to the forgot-password API in a single AppHttpRequest. setPhone must run
 * before refresh so that the phone field is in the request. The response is not used:
 * parseResponse returns null and onSuccess is empty.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 忘记密码
 */
public class ForgetPassTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public ForgetPassTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.forgot.password");
	}

	public ForgetPassTask setPhone(String phone) {
		request.add("phone", phone);
		return this;
	}

	@Override
	public int getFirstPage() {
		// Returns a string resource id here, not a page number like the list tasks return.
		return R.string.loading_send;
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
		return null;
	}

	@Override
	public void onSuccess(Object result) {

	}
}
