/*
 * Does the same loading-view swap as BaseLoadViewActivity, for fragment activities, but the view
 * ids are fixed to R.id.loading_view and R.id.content_view, so every subclass layout must contain
 * both.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.R;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewFragmentActivity extends BaseFragmentActivity implements OnLoadingDialogListener{
	protected View loadView;
	protected View contentView;
	
	@Override
	public final void onLoadingStart() {
		if(loadView == null) {
			loadView = findViewById(R.id.loading_view);
		}
		if(contentView == null) {
			contentView=findViewById(R.id.content_view);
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
		if (msg.what == 200) {
			ViewUtils.setGone(contentView,false);
		}
	}
}
