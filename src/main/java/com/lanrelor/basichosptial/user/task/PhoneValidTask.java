/*
 * Asks the "api.jx.regist.valid" API to check a phone number for a given type. setPhoneAndType
 * adds both fields, and refresh then sends the single request. The result is not used:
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
 * 验证手机号
 */
public class PhoneValidTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public PhoneValidTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.regist.valid");
	}

	public PhoneValidTask setPhoneAndType(String phone, String type) {
		request.add("phone", phone);
		request.add("type", type);
		return this;
	}

	@Override
	public int getFirstPage() {
		// Like the password tasks, this returns a string resource id rather than a page number.
		return R.string.loading_phone;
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
