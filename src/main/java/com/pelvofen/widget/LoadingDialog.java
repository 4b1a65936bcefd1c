/*
 * Shows a themed loading dialog that ignores outside touches. Its message comes from messageResId,
 * which only setMessageResId sets, so call that before the dialog is first created.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvofen.tools.R;

public class LoadingDialog extends Dialog {

	private TextView messageView;

	private int messageResId;

	public LoadingDialog(Context context) {
		super(context, R.style.LoadingDialogTheme);
	}

	public final void setMessageResId()  {
		this.messageResId = R.string.loading;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.widget_loading_dialog);
		setCanceledOnTouchOutside(false);

		messageView = (TextView) findViewById(R.id.message);
		messageView.setText(messageResId);
	}
}
