/*
 * Shows the mall's home page in a DWebView, sends page starts outside that site to WebActivity,
 * and answers JavaScript calls for tokens, login and navigation through MainJsApi. The
 * WebViewClient and WebChromeClient share the loadError flag and the tryToReConn counter. A
 * failure on the home page is retried by reloading, up to three times, through toTryAgain. Once
 * retries run out, the loading dialog is dismissed and
 * StartUpActivity.startUpActivity.afterLoaded() releases the startup screen.
 * NetChangeBroadcastReceiver reacts to network-state broadcasts by showing or hiding rlError and
 * reloading. Token requests are asynchronous: getToken parks the JS callback in tokenHandler, and
 * rr_success or rr_error with tag 0 completes it.
 */
package com.draverix.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.Dialog.LoadingDialog;
import com.tallarel.library.Utils.NetUtils;
import com.draverix.base.BaseActivity;
import com.draverix.bean.TokenBean;
import com.draverix.mall.R;
import com.draverix.net.GetToken;
import com.draverix.service.NetworkStateService;
import com.draverix.utils.SPUtils;
import com.draverix.utils.ToastUtils;
import com.draverix.view.webview.CompletionHandler;
import com.draverix.view.webview.DWebView;
import com.draverix.view.webview.JsApi;

import org.json.JSONException;
import org.json.JSONObject;

public class MainWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    DWebView webView;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * Set true once a main-frame failure has used up its retries, and reset when a home-site page
     * starts. While it is true, onPageFinished leaves the dialog alone and skips the reload and
     * afterLoaded steps.
     */
    private boolean loadError = false;
    /**
     * JS callback waiting for the GetToken request. rr_success or rr_error with tag 0 completes
     * it, and a second getToken call before then replaces it.
     */
    private CompletionHandler tokenHandler;
    /**
     * Posts the delayed offline check from the receiver; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();
    private Intent netIntent;
    private NetChangeBroadcastReceiver netChangeBroadcastReceiver;
    private LoadingDialog loadingDialog;
    /**
     * Request code for the CALL_PHONE prompt, matched in onRequestPermissionsResult.
     */
    private final int REQUESTCODE = 1000;

    /**
     * Counts automatic reloads for the activity's whole life and is never reset. After three
     * retries, every later error goes straight to the failure path.
     */
    private int tryToReConn = 0;
    private final int MAX_TRY_COUNT = 3;
    /**
     * Set when a page start outside the home site was handed to WebActivity. onActivityResult acts
     * only while it is true and then clears it.
     */
    boolean isShowNewWeb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The startup screen is launched on top at once and waits for afterLoaded from one of the
        // load outcomes below.
        startActivity(new Intent(this, StartUpActivity.class));
        setContentView(R.layout.activity_main_web);
        ButterKnife.bind(this);
        // Arms the one-time reload for the first successful page finish after each creation of
        // this activity.
        SPUtils.setReload(true);

        loadingDialog = new LoadingDialog(this);
        webView.setJavascriptInterface(new MainJsApi(this));
        webView.clearCache(true);
        webView.findFocus();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // isLoad stays true except for non-tel custom schemes. So for every http(s) URL
                // reaching here, the WebView is told not to load it itself; home-site URLs are
                // loaded explicitly below.
                boolean isLoad = true;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    if (url.contains("tel:")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        // Without CALL_PHONE the permission is only requested and no call is
                        // placed on this tap.
                        if (ActivityCompat.checkSelfPermission(MainWebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainWebActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUESTCODE);
                        } else {
                            startActivity(intent);  //内部类
                        }
                    } else {
                        isLoad = super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (url.startsWith("https://m.mall.example/")) {
                    view.loadUrl(url);
                    view.stopLoading();
                }
                return isLoad;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload simply defers to the default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any page outside the home site is opened in WebActivity instead, and the flag
                // marks that a return may need a history rewind.
                if (!url.startsWith("https://m.mall.example/")) {
                    isShowNewWeb = true;
                    WebActivity.showWeb(MainWebActivity.this, url);
                } else {
                    loadError = false;
                    // The dialog is shown only when SPUtils.isFrist() is true and it is not
                    // already up. The window changes after show() stretch it to match_parent in
                    // both directions and centre it.
                    if (SPUtils.isFrist() && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                        Window window = loadingDialog.getWindow();
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        window.setGravity(Gravity.CENTER);      // 此处可以设置dialog显示的位置为居中
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  // 高度
                        window.setAttributes(lp);
                    }
                    // A new home-site load hides the error layout left from an earlier failure.
                    if (rlError.getVisibility() == View.VISIBLE) {
                        rlError.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Scripts are injected on every finish, before the error state is checked.
                webView.injectJs();
                if (!loadError) {
                    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                    // First clean finish: set the zkhFromApp marker in localStorage, reload, and
                    // clear the flag. afterLoaded therefore fires on the second finish, not the
                    // first.
                    if (SPUtils.isReload()) {
                        webView.evaluateJavascript("window.localStorage.setItem('zkhFromApp','1');");
                        view.reload();
                        SPUtils.setReload(false);
                    } else {
                        if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                    }
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // If toTryAgain started a reload, nothing else happens. Otherwise the load is
                // treated as failed and the startup screen is released.
                if (!toTryAgain(view.getUrl())) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    loadError = true;
                    if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the default handling runs for this overload; failures are acted on in the
                // legacy overload and in onReceivedHttpError.
                super.onReceivedError(view, request, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int satusCode = errorResponse.getStatusCode();
                // Only main-frame HTTP errors enter the retry path, and status 400 is excluded;
                // subresource errors are ignored.
                if (400 != satusCode && request.isForMainFrame()) {
                    if (!toTryAgain(view.getUrl())) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        loadError = true;
                        if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                    }
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles containing "error" or "404" in any case count as failures. For example,
                // "404 Not Found" triggers the retry path, as a network error would.
                if (!TextUtils.isEmpty(title) && (title.toLowerCase().contains("error") || title.toLowerCase().contains("404"))) {
                    if (!toTryAgain(view.getUrl())) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        loadError = true;
                        if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                    }
                }
            }
        });

        // When offline at start, nothing is loaded. The error layout is shown and the startup
        // screen is released after one second.
        if (NetUtils.isConnected(this)) {
            webView.loadUrl("https://m.mall.example/");
        } else {
            rlError.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                }
            }, 1000);
        }

        netIntent = new Intent();
        netIntent.setClass(this, NetworkStateService.class);
        // Started with netIntent so that onDestroy can stop the same service.
        startService(netIntent);//启动后台服务

        netChangeBroadcastReceiver = new MainWebActivity.NetChangeBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        // Only this custom action is received; the receiver is unregistered in onDestroy.
        mFilter.addAction("com.text.android.network.state");
        registerReceiver(netChangeBroadcastReceiver, mFilter);

        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry button does nothing but toast while there is still no connection.
                if (NetUtils.isConnected(MainWebActivity.this)) {
                    reloadOrLoadMain();
                } else {
                    ToastUtils.showToast("请先检查网络后再重试");
                }
            }
        });

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the first key press while the dialog is up closes the whole activity.
                // Returning false still lets the dialog's own key handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    finish();
                }
                return false;
            }
        });
    }

    /**
     * getUrl() is null when nothing was ever loaded, for example after starting offline. In that
     * case the home page is loaded instead of reloading.
     */
    private void reloadOrLoadMain() {
        if (webView.getUrl() == null) {
            webView.loadUrl("https://m.mall.example/");
        } else {
            webView.reload();
        }
    }

    /**
     * Retries only when the URL is exactly the home URL and fewer than MAX_TRY_COUNT reloads were
     * made. With tryToReConn at 2, one more reload runs and the count becomes 3, so the next error
     * returns false. A subpage URL never retries.
     */
    private boolean toTryAgain(String url) {
        boolean s = false;
        if (tryToReConn < MAX_TRY_COUNT && TextUtils.equals(url, "https://m.mall.example/")) {
            s = true;
            tryToReConn++;
            webView.reload();
        }
        return s;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches are empty, so a grant here does not resume the tel: link.
        if (requestCode == REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //有权限
            } else {
                //无权限
            }
        }
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            // Tag 0 is the token request from getToken. The token is stored as the unlogged token
            // and returned to JS as {"token": value}. If parsing yields null, the waiting callback
            // is not completed.
            case 0://获取cToken
                TokenBean tokenBean = JSON.parseObject(value, TokenBean.class);
                if (tokenBean != null) {
                    SPUtils.setUnLoginToken(tokenBean.getAccess_token());
                    JSONObject json = new JSONObject();
                    try {
                        json.put("token", tokenBean.getAccess_token());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    tokenHandler.complete(json.toString());
                }
                break;
        }
    }

    @Override
    public void rr_error(String value, int tag) {
        super.rr_error(value, tag);
        switch (tag) {
            // Tag 0 failure is reported to the parked JS callback.
            case 0:
                tokenHandler.fail();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first and finishes the activity only when there is none.
        // Repeated key events fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before being destroyed.
        rootLayout.removeView(webView);
        webView.destroy();
        if (netIntent != null) stopService(netIntent);//停止后台服务
        if (netChangeBroadcastReceiver != null) unregisterReceiver(netChangeBroadcastReceiver);
        // Clears delayed checks posted to the handler field, such as the receiver's two-second
        // offline check.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause(), and in onResume it is resumed after
        // super.onResume().
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 888 with a cancelled result while a WebActivity hand-off is
        // pending.
        if (requestCode != 888 || !isShowNewWeb || resultCode != RESULT_CANCELED) return;
        isShowNewWeb = false;
        final WebBackForwardList list = webView.copyBackForwardList();
        int z = 0;
        // Walks from the newest entry backwards, with z as the offset from the last entry. For
        // example, with size 5 and a payonline match at index 3, z is -1 and goBackOrForward(-1)
        // runs. With no match, nothing moves.
        for (int s = list.getSize() - 1; s >= 0; s--) {
            if (list.getItemAtIndex(s).getUrl().contains("mall.example/payonline")) {
                webView.goBackOrForward(z);
                return;
            }
            z--;
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Finds the nearest exact home URL at or before the current index. For example, with
        // current index 4 and home at 2, x becomes -2. Without a match, no history step is taken.
        WebBackForwardList list = webView.copyBackForwardList();
        int x = 0;
        int s = list.getCurrentIndex();
        for (int i = s; i >= 0; i--) {
            if (list.getItemAtIndex(i).getUrl().equals("https://m.mall.example/")) {
                webView.goBackOrForward(x);
                break;
            } else {
                x--;
            }
        }
        // The "url" extra is loaded 200 ms after the history step is issued.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(intent.getStringExtra("url"));
            }
        }, 200);
    }

    /**
     * Called from another activity to return here with a URL. The caller's result becomes
     * RESULT_OK, CLEAR_TOP clears activities above MainWebActivity in the task, and the caller
     * finishes itself. Everything runs on the caller's UI thread.
     */
    public static void showWeb(final Activity activity, final String url) {
        activity.setResult(RESULT_OK);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(activity, MainWebActivity.class);
                i.putExtra("url", url);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
                activity.finish();
            }
        });
    }

    /**
     * Each override runs the JsApi base method first, then adds this screen's behaviour.
     */
    class MainJsApi extends JsApi {
        Activity activity;

        public MainJsApi(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        @JavascriptInterface
        public void getToken(JSONObject properties, final CompletionHandler handler) {
            super.getToken(properties, handler);
            // A cached unlogged token is returned at once as {"token": value}. Otherwise the
            // callback is parked and a token request is sent, with this activity receiving the
            // result.
            if (TextUtils.isEmpty(SPUtils.getUnLoginToken())) {
                tokenHandler = handler;
                GetToken.setCToken(activity, MainWebActivity.this);
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("token", SPUtils.getUnLoginToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(json.toString());
            }
        }

        @Override
        @JavascriptInterface
        public void getLoginToken(JSONObject properties, final CompletionHandler handler) {
            super.getLoginToken(properties, handler);
            // With no stored login token, the callback fails immediately.
            if (TextUtils.isEmpty(SPUtils.getLoginToken())) {
                handler.fail();
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("token", SPUtils.getLoginToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(json.toString());
            }
        }

        @Override
        @JavascriptInterface
        public void toLogin(JSONObject properties, final CompletionHandler handler) {
            super.toLogin(properties, handler);
            // Login is delegated to LoginActivity together with the JS callback.
            LoginActivity.getLoginToken(activity, handler);
        }

        @Override
        @JavascriptInterface
        public void goHome(JSONObject properties, final CompletionHandler handler) {
            super.goHome(properties, handler);
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }

        @Override
        @JavascriptInterface
        public void goMine(JSONObject properties, final CompletionHandler handler) {
            super.goMine(properties, handler);
            Intent intent = new Intent(activity, AboutMeActivity.class);
            activity.startActivity(intent);
        }

        @Override
        @JavascriptInterface
        public void logout(JSONObject properties, final CompletionHandler handler) {
            super.logout(properties, handler);
            // Both stored tokens are set to empty, so the next getToken call fetches a new
            // unlogged token. The callback is not completed here.
            SPUtils.setUnLoginToken("");
            SPUtils.setLoginToken("");
        }

        @Override
        @JavascriptInterface
        public void clearCache(JSONObject properties, final CompletionHandler handler) {
            super.clearCache(properties, handler);
            // The JS side is answered first, and the WebView cache is cleared one second later
            // through the WebView's own postDelayed.
            handler.complete();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearCache(true);
                }
            },1000);
        }
    }

    class NetChangeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.text.android.network.state")) {
                // A missing extra gives -1, which takes the same branch as any non-zero status.
                int networkStatus = intent.getIntExtra("networkStatus", -1);
                // On status 0, the error layout is shown only if two seconds later the device is
                // still disconnected and the layout is not already visible.
                if (networkStatus == 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetUtils.isConnected(MainWebActivity.this) && rlError.getVisibility() != View.VISIBLE) {
                                rlError.setVisibility(View.VISIBLE);
                                if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                            }
                        }
                    }, 2000);
                } else {
                    // On any other status, reload only if the error layout is showing. getUrl()
                    // decides whether that is a fresh home load or a reload.
                    if (rlError.getVisibility() == View.VISIBLE) {
                        reloadOrLoadMain();
                        if (StartUpActivity.startUpActivity != null) StartUpActivity.startUpActivity.afterLoaded();
                    }
                }
            }
        }
    }
}
