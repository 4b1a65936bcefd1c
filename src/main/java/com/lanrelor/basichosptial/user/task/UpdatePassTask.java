/*
 * Changes the password. setPasswords adds SHA-256 hex digests of the old and new passwords, and
 * refresh sends them. On success the task clears the locally stored password, resets the global
 * login state and posts a RegisterSuccessEvent on the shared bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 修改密码
 */
public class UpdatePassTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public UpdatePassTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.change.password");
	}

	public UpdatePassTask setPasswords(String oldPass, String newPass) {
		// Both passwords go through the same sha256Hex call the login task uses, so only digests
		// go into the request.
		request.add("old_psw", AesUtils.sha256Hex(oldPass));
		request.add("new_psw", AesUtils.sha256Hex(newPass.toString()));
		return this;
	}

	@Override
	public int getFirstPage() {
		return R.string.loading_pass;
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
		return 1;
	}

	@Override
	public void onSuccess(Object result) {
		// 清除本地保存的密码,清除全局登录状态
		AppConfig appConfig = AppConfig.getInstance(activity);
		// The saved password entries and the in-memory token are both cleared, so the old session
		// ends along with the old password.
		appConfig.putProperty("re_pass", "0");
		appConfig.putProperty("pass_word", "");
		AppContext.enabled = false;
		AppContext.token = null;
		BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}
}
