package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * 取消预约
 */
public class CancelRegisterTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	/**
	 * The loading dialog is owned by this task: onLoadingStart opens it and onMessage closes it, so
	 * both must keep using this one instance.
	 */
	private Dialog dialog;
	private AppHttpRequest request;

	public CancelRegisterTask(Activity activity, Object listener) {
		super(activity, listener);
		dialog = DialogHelper.createLoadingDialog(activity);
		request = new AppHttpRequest(activity, this);
		// The appointment id must be added through setId before refresh, or the request goes
		// out without it.
		request.setApiName("api.jx.cancel.appoint");
	}

	public CancelRegisterTask setId(String id) {
		request.add("id", id);
		return this;
	}

	@Override
	public void onLoadingStart() {
		// The check keeps a repeated onLoadingStart call from showing the dialog twice.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void onMessage(Message msg) {
		// Closes the dialog on any message, so the spinner never outlives the request.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public int getFirstPage() {
		return -1;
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
		// The response body is not read; any non-null value marks success.
		return 1;
	}

	@Override
	public void onSuccess(Object result) {
		Intent intent = new Intent();
		// Result code 1002 tells the calling screen the appointment was cancelled; the caller must
		// check for this same code.
		activity.setResult(1002, intent);
		activity.finish();
	}
}
