/*
 * Sends the user's edited profile to the "api.jx.info.modify" API. setUserInfo adds name,
 * treate_card, id_card, sex and patient_id to the single request, and refresh sends it.
 * parseResponse ignores the body. onSuccess posts a RegisterSuccessEvent on the bus instead of
 * calling the listener.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 修改用户个人信息
 */
public class UpdateUserInfoTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public UpdateUserInfoTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.info.modify");
	}

	public UpdateUserInfoTask setUserInfo(String name, String treateCard,
			String idCard, String sex, String patientID) {
		request.add("name", name);
		request.add("treate_card", treateCard);
		request.add("id_card", idCard);
		request.add("sex", sex);
		request.add("patient_id", patientID);
		return this;
	}

	@Override
	public int getFirstPage() {
		return R.string.loading_user_info_update;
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
		// The fixed value 1 only marks success; onSuccess never reads it.
		return 1;
	}

	@Override
	public void onSuccess(Object result) {
		// Listeners learn of the update only through this bus event.
		BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}
}
