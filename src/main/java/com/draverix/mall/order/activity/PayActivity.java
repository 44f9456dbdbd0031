/*
 * Shows a payment page from server-supplied HTML in a WebView and turns the page's final redirect
 * into a native result screen. initEventAndData sets up the WebView and loads the HTML passed as
 * an intent extra. MyWebViewClient then watches each navigation: a URL containing /transfrs with
 * orderNo and tradeNo parameters opens PayResultActivity with both numbers and closes this screen.
 * Back shows a confirmation that leads to the order list instead of returning to the previous
 * screen.
 */
package com.draverix.mall.order.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.util.ConfigUtil;
import com.draverix.mall.util.DialogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayActivity extends BaseActivity {
    /**
     * Intent extra keys that PayOnlineActivity.onPay fills in before starting this screen.
     */
    public static final String PARAM_HTML = "html";
    public static final String PARAM_TYPE = "type";

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Both groups take only digits, and the URL must end right after tradeNo. For example,
     * …/transfrs?orderNo=1001&tradeNo=2002 yields 1001 and 2002, while a trailing &x=1 makes
     * find() fail.
     */
    final Pattern mParamPattern = Pattern.compile("^.*orderNo=(\\d+)&tradeNo=(\\d+)$");

    /**
     * Read from PARAM_TYPE and stays 0 when that extra is absent.
     */
    private int mPaymentMethod;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initEventAndData() {
        initWebView();
    }

    private void initWebView() {
        // Directory inside the app's private files dir, handed to setAppCachePath below.
        String workCachePath = getFilesDir().getAbsolutePath() + "/webcache";

        WebSettings settings = mWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        int fontSize = settings.getMinimumFontSize();
        // Adds 8 to whatever minimum the WebView reports, so if it reports 8 the page never
        // renders text smaller than 16.
        settings.setMinimumFontSize(fontSize + 8);

        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        // Pages are always fetched from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCachePath(workCachePath);
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }

        settings.setUseWideViewPort(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);
        // The client must be in place before the load below, or the page's own redirects would not
        // pass through shouldOverrideUrlLoading.
        mWebView.setWebViewClient(new MyWebViewClient());

        Intent intent = getIntent();
        if (intent != null) {
            String html = intent.getStringExtra(PARAM_HTML);
            if (!TextUtils.isEmpty(html)) {
                // The base URL is empty because the content is a form body from
                // PayResult.getForm(), not a fetched page. Nothing loads when the extra is missing
                // or empty.
                mWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                // GrowingIO 埋点
                boolean tracked = true;
                // The agent call comes after the real load and runs at most once, for the first
                // WebView class that isRightClass accepts.
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) mWebView, "", html, "text/html", "UTF-8", "");
                } else {
                    tracked = false;
                }
                if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) mWebView, "", html, "text/html", "UTF-8", "");
                }
            }
            mPaymentMethod = intent.getIntExtra(PARAM_TYPE, 0);
        }
    }


    /**
     * Returning true from shouldOverrideUrlLoading stops the WebView from handling that navigation
     * itself, so every branch here returns true and decides the outcome on its own.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http") || url.startsWith("https")) {
                // The payment-finished redirect is never loaded. When the pattern matches, the
                // order and trade numbers go to PayResultActivity. Otherwise only the URL is
                // logged and the current page stays.
                if (url.contains("/transfrs")) {
                    Matcher matcher = mParamPattern.matcher(url);
                    if (matcher.find() && matcher.groupCount() >= 2) {
                        String orderNo = matcher.group(1);
                        String tradeNo = matcher.group(2);

                        Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                        intent.putExtra(PayResultActivity.PARAM_ORDER_NO, orderNo);
                        intent.putExtra(PayResultActivity.PARAM_TRADE_NO, tradeNo);
                        startActivity(intent);
                        finish();
                    }

                    LogUtil.d("支付结果", url);
                    return true;
                } else {
                    // Any other http(s) URL is loaded into this same WebView, so the flow stays
                    // inside this screen.
                    view.loadUrl(url);
                    // GrowingIO 埋点
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                    }
                    return true;
                }
            } else {
                // Other schemes are dropped: they are neither loaded nor passed anywhere else.
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (ConfigUtil.isTest()) {
                // 测试环境忽略ssl证书
                handler.proceed();
            } else {
                // 默认处理
                super.onReceivedSslError(view, handler, error);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back never leaves directly. Only confirming opens the order
        // list and finishes this screen; otherwise the payment page stays.
        DialogUtil.confirm(this, getString(R.string.confirm_cancel_pay), new DialogUtil.OnConfirm() {
            @Override
            public void onConfirm() {
                Navigate.startMineOrderActivity(PayActivity.this);
                finish();
            }
        });
    }
}
