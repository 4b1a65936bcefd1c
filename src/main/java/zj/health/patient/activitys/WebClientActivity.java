/*
 * Shows one web page in a WebView chosen by an integer type. On first creation the type comes from
 * the launching intent, and afterwards from saved state. The switch maps 0 to the disclaimer page
 * and 1 to the help page, each with its own header title. A chrome client calls onLoadingStart
 * until progress reaches 100 and then passes a message to onMessage.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity {

    // Saved and restored by WebClientActivity$$Icicle
    int type;

    String url;

    private HeaderView headerView;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_client);

        Views.inject(this);

        headerView = new HeaderView(this);

        if (savedInstanceState == null) {
            // An absent extra reads as 0, so a plain launch shows the disclaimer page.
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        webView = (WebView) findViewById(R.id.loadView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        onLoadingStart();

        // Any other type leaves url unchanged: null on first creation, the saved address after
        // recreation.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.disclaimer_title);
                url = "http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=738";
                break;
            case 1:
                headerView.setTitle(R.string.web_help_title);
                url = "http://info.portal.example/abc/sysm.htm?action=sysm";
                break;
        }

        webView.loadUrl(url);
        // With a plain WebViewClient set, links keep loading inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // Message.obtain with a null target only carries what = 200 to onMessage.
                    onMessage(android.os.Message.obtain(null, 200));
                } else {
                    onLoadingStart();
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewId() {
        return R.id.loading_view;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.loadView;
    }
}
