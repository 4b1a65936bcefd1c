/*
 * Fetches one appointment record by id and shows it on a UserRegisterDetailActivity. setId adds
 * the record id, and refresh sends a single request. parseResponse reads the "obj" object into a
 * fixed string array and keeps its isablcancel value in a field. onSuccess passes that value to
 * updateSubmitButton, then passes the array to showRegisterInfo.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 用户订单号详细信息页
 */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {
	private AppHttpRequest request;
	private String isablcancel;

	public UserBookHistoryDetailTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.record.details");
	}

	public UserBookHistoryDetailTask setId(String id) {
		request.add("id", id);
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
		JSONObject jsonObject1 = jsonObject.optJSONObject("obj");

		// The cancel flag is kept for onSuccess: parsing runs off the UI thread, so the screen is
		// only touched there.
		isablcancel = jsonObject1.optString("isablcancel");

		// The array has 11 slots, but only indices 0 to 7 are filled, so slots 8 to 10 stay null.
		// Index 2 joins clinic_date and time_desc with one space; for example, "A" and "B" give "A
		// B".
		String[] strings = new String[11];
		strings[0] = jsonObject1.optString("dept_name");// 科室名称
		strings[1] = jsonObject1.optString("doctor_name");// 医生名字
		strings[2] = jsonObject1.optString("clinic_date") + " "
				+ jsonObject1.optString("time_desc");// 预约时间
		strings[3] = jsonObject1.optString("name");// 就诊人
		strings[4] = jsonObject1.optString("identity_id");// 身份证
		strings[5] = jsonObject1.optString("phone_number"); // 电话
		strings[6] = jsonObject1.optString("appt_flag");
		strings[7] = jsonObject1.optString("password_no"); // 密码
		return strings;
	}

	@Override
	public void onSuccess(Object result) {
		// This cast matches the String array returned by parseResponse; the listener must be a
		// UserRegisterDetailActivity.
		String[] strings = (String[]) result;
		((UserRegisterDetailActivity) getListener()).updateSubmitButton(isablcancel);
		((UserRegisterDetailActivity) getListener()).showRegisterInfo(strings);

	}
}
