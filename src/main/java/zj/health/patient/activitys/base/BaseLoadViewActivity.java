/*
 * Swaps a loading view and a content view around a load: the subclass supplies both view ids,
 * onLoadingStart looks the views up once and shows the loader, and onMessage ends the load.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewActivity extends BaseActivity implements OnLoadingDialogListener{
	protected View loadView;
	protected View contentView;
	
	abstract protected int getLoadViewId();
	abstract protected int getContentViewId();
	
	@Override
	public final void onLoadingStart() {
		if(loadView == null) {
			loadView = findViewById(getLoadViewId());
		}
		if(contentView == null) {
			contentView=findViewById(getContentViewId());
		}
		if(loadView == null || contentView == null) {
			throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
		}
		ViewUtils.setGone(loadView,false);
		ViewUtils.setGone(contentView,true);
	}
	
	@Override
	public final void onMessage(Message msg) {
        ViewUtils.setGone(loadView,true);
		// The content view is set back only when msg.what is 200; any other value leaves it as
		// onLoadingStart set it.
		if (msg.what == 200) {
			ViewUtils.setGone(contentView,false);
		}
	}
}
