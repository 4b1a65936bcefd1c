/*
 * Logs the user in. setLoginNameAndPassword puts the login name and a SHA-256 hex digest of the
 * password into the request, and refresh sends it. parseResponse stores the returned session id as
 * AppContext.token, sets AppContext.enabled to true, and builds a UserModel from the "user"
 * object. onSuccess passes that model on only when the listener is a LoginActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 登陆
 */
public class LoginTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public LoginTask(Activity activity, Object listener) {
		super(activity, listener);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.jx.login");
	}

	public LoginTask setLoginNameAndPassword(String loginName, String password) {
		request.add("login_name", loginName);
		// Only the digest goes into the "password" field; the raw password is not added to the
		// request.
		request.add("password", AesUtils.sha256Hex(password.toString()));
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
		// Global login state is set here, apart from the listener check in onSuccess.
		AppContext.token = jsonObject.optString("session_id");// 保存token
		AppContext.enabled = true;
		JSONObject user = jsonObject.optJSONObject("user");
		return new UserModel(user);
	}

	@Override
	public void onSuccess(Object result) {
		UserModel user = (UserModel)result;
		if (listener instanceof LoginActivity) {
			((LoginActivity)getListener()).onLoginSuccess(user);
		}

	}
}
