/*
 * Requests a payment link for a hospital number and fee, then opens it in a web screen. setPayInfo
 * adds hospital_no and pay_fee, refresh sends the request, and parseResponse takes the
 * "payment_url" string. onSuccess starts UserPayWebActivity from the listener with that link as
 * the "url" extra; the listener must be a UserPayDetailActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.basichosptial.user.UserPayDetailActivity;
import com.lanrelor.basichosptial.user.UserPayWebActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 获取支付链接并打开支付页面
 */
public class UserPayWapTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest request;

	public UserPayWapTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.pay.fee");
	}

	public UserPayWapTask setPayInfo(String hospitalNo, String payfee) {
		request.add("hospital_no", hospitalNo);
		request.add("pay_fee", payfee);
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
		// optString does not return null, so the String cast in onSuccess holds even when the key
		// is missing.
		return jsonObject.optString("payment_url");
	}

	@Override
	public void onSuccess(Object result) {
		String url = (String)result;
		UserPayDetailActivity userPayDetailActivity = (UserPayDetailActivity)getListener();
		userPayDetailActivity.startActivity(new Intent(userPayDetailActivity, UserPayWebActivity.class).putExtra("url", url));
	}
}
