/*
 * Shows one first-aid entry as HTML in a WebView. On first creation, onCreate takes class_id and
 * class_name from the intent. After recreation it restores the @Icicle fields saved in
 * onSaveInstanceState. It then sets the header title, configures the WebView and starts a
 * FristAidDetailTask with this activity as listener. showDetail renders the fetched content. The
 * load and content view ids tell the base class which views to switch between.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.model.FristAidDetailModel;

public class FristAidDetailActivity extends BaseLoadViewActivity {
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frist_aid_detail);
		// Must follow setContentView so that webView can be found in the inflated layout.
		Views.inject(this);
		if (savedInstanceState == null) {
			// A missing extra yields 0 for the id and null for the title.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		new HeaderView(this).setTitle(className);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// The detail request needs classId to be known, so it runs only after the id is read or
		// restored.
		new FristAidDetailTask(this, this).setId(classId).refresh();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadViewId() {
		return R.id.load_view;
	}

	@Override
	protected final int getContentViewId() {
		return R.id.frist_aid_content;
	}

	@InjectView(R.id.body)
	WebView webView;

	public final void showDetail(FristAidDetailModel detail) {
		// With a null base URL the content string is loaded as UTF-8 HTML.
		webView.loadDataWithBaseURL(null, detail.content, "text/html", "UTF-8", null);
	}

	@Icicle
	String className;
	@Icicle
	long classId;
}
