/*
 * Shows a payment page in a WebView. onCreate inflates the layout, binds the views, and takes the
 * start url from the intent on first creation or from saved state. It then clears session cookies,
 * enables JavaScript and file access, and loads the url. A WebViewClient swaps the progress bar
 * for the page when loading ends, keeps navigation inside the WebView and reacts to the result
 * pages. A WebChromeClient shows JavaScript alerts as a modal dialog, and onSaveInstanceState
 * stores url so a recreated activity reloads the same page.
 */
package com.lanrelor.basichosptial.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

/**
 * 支付web界面
 */
public class UserPayWebActivity extends BaseActivity {

    WebView webView;
    ProgressBar loadingBar;
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pay);
        // Must run before any use of webView or loadingBar, which stay null until it fills them.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_pay);
        if (savedInstanceState == null) {
            url = getIntent().getStringExtra("url");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The CookieSyncManager instance has to exist before getInstance is called; session
        // cookies are then dropped so the page does not reuse an earlier session.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished page, so the bar stays hidden after the first load.
                ViewUtils.setGone(loadingBar, true);
                ViewUtils.setGone(webView, false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reaching the success page opens the user center; reaching the fail page closes
                // this screen. Matching uses contains, so any URL holding these strings matches.
                // Both pages lie under the pay_result_url setting (their path on the payment host).
                if (url.contains(getString(R.string.pay_result_url) + "success.htm")) {
                    ActivityUtils.startActivity(UserPayWebActivity.this, UserCenterActivity.class);
                } else if (url.contains(getString(R.string.pay_result_url) + "fail.htm")) {
                    finish();
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the url on its own. Ordinary links
                // load only through the explicit call in the else branch, and the success and fail
                // pages themselves are never shown.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserPayWebActivity.this)
                        .setTitle(R.string.dialog_title).setMessage(message)
                        .setPositiveButton(R.string.dialog_ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                });
                // The dialog cannot be dismissed without OK, so the script waits until
                // result.confirm() runs; returning true tells the WebView the alert is handled
                // here.
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
