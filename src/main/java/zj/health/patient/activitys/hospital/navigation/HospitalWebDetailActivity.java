/*
 * Shows a hospital detail web page and offers three buttons that open a nearby-places map, a
 * navigation map or a floor view. onCreate loads the page with JavaScript on, keeps the web view
 * on that one address by handing every other link to Utils.openUrl, and reports the end of loading
 * through onMessage. It then builds one HospitalLocationModel from string resources and sets
 * ready, which the open methods check before starting an activity. The periphery and navigation
 * screens receive that model as the "model" extra.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.SquareImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalLocationModel;

@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity {
	SquareImageView imageView;

	private HospitalLocationModel location;
	private boolean ready;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_activity_hospital_web);

		// Injection runs after setContentView so the finder can locate the image and the three
		// buttons; it also installs the click listeners that call the open methods below.
		Views.inject(this);

		new HeaderView(this).setTitle(R.string.hospital).showBackButton();

		WebView webview = (WebView) findViewById(R.id.content);

		WebSettings ws = webview.getSettings();
		ws.setJavaScriptEnabled(true);

		// Loading starts before loadUrl; the only completion signal sent from this class is the
		// message MyWebChromeClient passes to onMessage at 100 percent.
		onLoadingStart();

		webview.loadUrl("http://wap.hospital.example/hospitalDetail.htm?hospitalId=738");
		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean handled;
				// Every link leaving the detail page is handed to Utils instead of the web view
				if (!url.equals("http://wap.hospital.example/hospitalDetail.htm?hospitalId=738")) {
					Utils.openUrl(HospitalWebDetailActivity.this, url);
					handled = true;
				} else {
					// The detail page itself is left to the default WebViewClient handling.
					handled = super.shouldOverrideUrlLoading(view, url);
				}
				return handled;
			}

		});
		webview.setWebChromeClient(new MyWebChromeClient());

		location = new HospitalLocationModel();

		String lat = getResources().getString(R.string.lati707);
		String lon = getResources().getString(R.string.lon707);

		// Both coordinates are parsed from string resources, so a resource that is not a number
		// throws NumberFormatException here and onCreate ends before ready is set.
		location.latitude = Double.parseDouble(lat);
		location.longitude = Double.parseDouble(lon);
		location.name = getResources().getString(R.string.title707);
		location.address = getResources().getString(R.string.address707);
		location.city = getResources().getString(R.string.hospital_location);

		// Set last, after every field of location is filled, so the open methods never pass a
		// partly built model.
		ready = true;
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
		return R.id.content;
	}

	class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Intermediate progress values send nothing; only 100 hands a message with what 200 to
			// the base class's onMessage.
			if (newProgress == 100) {
				Message msg = Message.obtain();
				msg.what = 200;
				onMessage(msg);
			}
		}

	}

	public final void openPerihery() {
		if (ready) {
			Intent intent = new Intent(this, HospitalperiheryActivity.class);
			intent.putExtra("model", location);
			startActivity(intent);
		}
	}

	public final void openNavigation() {
		if (ready) {
			Intent intent = new Intent(this, HospitalLocationActivity.class);
			intent.putExtra("model", location);
			startActivity(intent);
		}
	}

	public final void openFloor() {
		if (ready) {
			// The floor view is started without the location extra.
			startActivity(new Intent(this, HospitalViewActivity.class));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the image's drawable reference when the activity ends.
		imageView.setImageDrawable(null);
	}
}
