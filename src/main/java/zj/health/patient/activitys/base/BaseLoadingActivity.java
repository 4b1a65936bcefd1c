/*
 * Shows a loading dialog, built once in onCreate, while a load runs, and dismisses it on any
 * message, whatever its what value.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingActivity extends BaseActivity implements OnLoadingDialogListener{
    protected Dialog loadingDialog;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadingDialog = DialogHelper.createLoadingDialog(this);
	}
    
	@Override
	public void onLoadingStart() {
		if(loadingDialog != null) {
			if(loadingDialog.isShowing()) loadingDialog.dismiss();
			loadingDialog.show();
		}
	}
	
	@Override
	public void onMessage(Message msg) {
		if(loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
