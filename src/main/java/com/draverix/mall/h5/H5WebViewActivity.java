package com.draverix.mall.h5;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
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

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.AppInfo;
import com.draverix.mall.entity.JsBean;
import com.draverix.mall.evm.EvmClient;
import com.draverix.mall.evm.activity.EvmCountActivity;
import com.draverix.mall.evm.activity.EvmProjectListActivity;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.service.NetworkStateService;

import com.draverix.mall.util.MyPrefs;
import com.draverix.mall.util.NetUtils;
import com.draverix.mall.widget.webview.CompletionHandler;
import com.draverix.mall.widget.webview.DWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public class H5WebViewActivity extends BaseActivity {
    /**
     * First page loaded and the only URL toTryAgain retries; TextUtils.equals compares exactly, so
     * a reported URL differing even by the trailing slash is not retried.
     */
    public static final String WEB_MAIN = "https://m.shop.example/";
    /**
     * These strings are the type values the page sends to doshare and the keys isInstalled
     * switches on.
     */
    private static final String SHARE_TYPE_WEIXIN = "weixin";
    private static final String SHARE_TYPE_TIMELINE = "timeline";
    private static final String SHARE_TYPE_QQ = "qq";
    private static final String SHARE_TYPE_DINGTALK = "dingtalk";
    /**
     * Request code of the CALL_PHONE permission request, matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUESTCODE = 1000;
    private static final String TAG = H5WebViewActivity.class.getSimpleName();
    @BindView(R.id.web_view)
    DWebView webView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * Set when an evm link starts another activity and cleared in onResume, so further evm links
     * arriving before the user comes back return early instead of opening a second activity.
     */
    private boolean isIntent = false;
    private Intent netIntent;

    /**
     * Runs after every finished page and writes two localStorage flags that page script can read
     * to tell it is inside the app.
     */
    private static final String INJECT_JS = "window.localStorage.setItem('zkhFromApp','1');"
            + "window.localStorage.setItem('zkhShareApp','1');";
    /**
     * Cleared at each page start and set by the error callbacks when no retry applies;
     * onPageFinished then leaves the WebView and error panel as they are.
     */
    private boolean loadError = false;
    /**
     * Counts automatic reloads of the main page over the whole life of the activity and is never
     * reset, so at most MAX_TRY_COUNT reloads happen in total.
     */
    private int tryToReConn = 0;
    private final int MAX_TRY_COUNT = 3;

    @Override
    protected void initEventAndData() {
        initWebView();
        initIcons();
    }

    private void initWebView() {
        // Exposes the MainJsApi methods to page script through DWebView's bridge.
        webView.setJavascriptInterface(new MainJsApi(this));
        //清除历史缓存
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Without CALL_PHONE only the permission is requested and no call is placed, so
                // the link must be followed again after the grant.
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    Activity context = getContext();
                    int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                    if (!(permission == PackageManager.PERMISSION_GRANTED)) {
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, REQUESTCODE);
                    } else {
                        startActivity(intent);
                    }
                } else if (url.startsWith("evm://")) {
                    if (isIntent) {
                        return true;
                    }
                    try {
                        Intent intent = new Intent();
                        int mobileStart = url.indexOf("mobile=");
                        int mobileEnd = mobileStart < 0 ? -1 : url.indexOf("&", mobileStart);
                        final String mobile = mobileStart < 0 ? "" : (mobileEnd < 0 ? url.substring(mobileStart) : url.substring(mobileStart, mobileEnd)).replace("mobile=", "");
                        String str = url.substring(url.lastIndexOf("=") + 1, url.length());
                        final String url_decode = URLDecoder.decode(str, "utf-8");
                        // A missing value, or the literal text "null" that a page may put in the
                        // link, skips EvmClient and opens EvmCountActivity directly.
                        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(url_decode) || mobile.equals("null") || url_decode.equals("null")) {
                            intent.setClass(getContext(), EvmCountActivity.class);
                            isIntent = true;
                            startActivity(intent);
                        } else {
                            // Both callbacks reuse the same Intent and set isIntent, so only one
                            // of the two target activities is opened per link.
                            EvmClient.main(getContext(), mobile, url_decode, new EvmClient.callBackInterface() {
                                @Override
                                public void onError(String msg) {
                                    intent.setClass(getContext(), EvmCountActivity.class);
                                    isIntent = true;
                                    startActivity(intent);
                                }

                                @Override
                                public void onSuccess(EvmMessage<String> body) {
                                    // The response body is parsed as JSON, its "data" object
                                    // mapped to EvmUser and stored in the EvmManager singleton
                                    // before the project list is opened.
                                    JSONObject dataJson = JSONObject.parseObject(body.getBody()).getJSONObject("data");
                                    EvmUser user = JSONObject.parseObject(dataJson.toString(), EvmUser.class);
                                    EvmManager.getInstance().setEvmUser(user);
                                    intent.setClass(getContext(), EvmProjectListActivity.class);
                                    isIntent = true;
                                    startActivity(intent);
                                }
                            });
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                   // The base implementation returns false, so the WebView loads all other URLs
                   // itself.
                   return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The base implementation forwards to the String overload above, so the scheme
                // handling applies on newer API levels too.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load starts without an error, so a later successful finish can show the
                // WebView again.
                loadError = false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d(TAG, "onPageFinished, url: " + url);
                super.onPageFinished(view, url);
                if (webView != null) {
                    LogUtil.d(TAG, "onPageFinished inject");
                    // Injected before the error check, so error pages get the flags too.
                    webView.evaluateJavascript(INJECT_JS);
                }
                //加载错误的话，不用重新设置为显示
                if (loadError) {
                    LogUtil.d(TAG, "onPageFinished loadError");
                    return;
                }
                if (webView != null) {
                    // One-shot reload requested through MyPrefs; clearing the flag keeps the
                    // reload's own onPageFinished from reloading again.
                    if (MyPrefs.getIsReload()) {
                        LogUtil.d(TAG, "onPageFinished reload");
                        view.reload();
                        MyPrefs.putIsReload(false);
                    }
                    // A successful finish hides the error panel and shows the WebView, undoing the
                    // offline state set at startup or by the receiver.
                    rlError.setVisibility(View.GONE);
                    if (webView.getVisibility() == View.GONE) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.d(TAG, "onReceivedError，重新加载");
                // Uses the WebView's current URL rather than failingUrl, so a retry happens only
                // while the main page is showing.
                if (!toTryAgain(view.getUrl())) {
                    loadError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The base implementation forwards main-frame errors to the overload above, which
                // does the retry handling.
                super.onReceivedError(view, request, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                //方法作用是如果请求成功了，但是网页出现了问题
                if (errorResponse.getStatusCode() == 400) {
                    return;//400 不作为加载错误处理
                }
                // A failing image, script or other sub-resource is no load error of the page.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                if (request != null && request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    LogUtil.d(TAG, "onReceivedHttpError，Url : " + url);
                    // Retry is keyed to the failing request's URL; a non-400 main-frame HTTP error
                    // on any other URL, or with a null request, falls through to loadError.
                    if (toTryAgain(url)) {
                        return;
                    }
                }
                loadError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the request, so a page with a certificate error
                // is not loaded.
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    // Matching ignores case, so a title such as "Not Found 404" or "Error" counts
                    // as a failed load.
                    if (title.toLowerCase().contains("error")
                            || title.toLowerCase().contains("404")) {//标题出错处理
                        LogUtil.d(TAG, "onReceivedTitle 包含 error，重新加载");
                        if (!toTryAgain(view.getUrl())) {
                            loadError = true;
                        }
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        //加载页面
        if (NetUtils.isConnected(this)) {
            webView.loadUrl(WEB_MAIN);
        } else {
            // Nothing is loaded in this case, so getUrl stays null and reloadOrLoadMain later
            // loads WEB_MAIN instead of reloading.
            rlError.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        // The same Intent is kept so onDestroy can stop the service; the receiver registered below
        // must also be unregistered there.
        netIntent = new Intent();
        netIntent.setClass(this, NetworkStateService.class);
        startService(netIntent);
        netChangeBroadcastReceiver = new H5WebViewActivity.NetChangeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.text.android.network.state");
        registerReceiver(netChangeBroadcastReceiver, filter);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual reload is only tried with a connection; otherwise the user gets a toast
                // and the error panel stays.
                if (NetUtils.isConnected(getContext())) {
                    LogUtil.d(TAG, "出错后手动重新加载");
                    reloadOrLoadMain();
                } else {
                    ToastUtils.showShort(getContext(), "请先检查网络后再重试");
                }
            }
        });
    }

    /**
     * getUrl is null when no page has been loaded yet, as after an offline start, and then there
     * is nothing to reload, so the main page is loaded instead.
     */
    private void reloadOrLoadMain() {
        if (webView.getUrl() == null) {
            webView.loadUrl(WEB_MAIN);
        } else {
            webView.reload();
        }
    }

    /**
     * Example: with tryToReConn at 2 and url equal to WEB_MAIN, the count becomes 3, the page
     * reloads and true is returned; the next call returns false and the caller sets loadError. The
     * attempt is counted even if webView is already null.
     */
    private boolean toTryAgain(String url) {
        if (tryToReConn < MAX_TRY_COUNT) {
            if (TextUtils.equals(url, WEB_MAIN)) {
                //访问主页才重新加载
                tryToReConn++;
                if (webView != null) {
                    LogUtil.d(TAG, "toTryAgain 里真的重新加载了");
                    webView.reload();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Detached from the layout before destroy; the null field makes the callbacks' null
            // checks skip work that arrives afterwards.
            rootLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (netIntent != null) {
            stopService(netIntent);
        }
        if (netChangeBroadcastReceiver != null) {
            unregisterReceiver(netChangeBroadcastReceiver);
        }
        if (handler != null) {
            // Drops the delayed offline check the receiver may still have pending, so it cannot
            // touch views of a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5_webview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this activity lets evm links be handled again.
        isIntent = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press navigates web history or closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
            } else {
                this.finish();
            }
            return true;
        }

        // Repeated back events from a held key are consumed so they do not close the activity;
        // other keys go to the base class.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTCODE && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Methods are called by page script through DWebView's bridge and answer through the
     * CompletionHandler they receive.
     */
    class MainJsApi {
        Activity activity;

        public MainJsApi(Activity view) {
            this.activity = view;
        }

        @JavascriptInterface
        public void doshare(final org.json.JSONObject args, CompletionHandler handler) {
            final String json = args.toString();
            Gson gson = new Gson();
            JsBean bean = gson.fromJson(json, JsBean.class);
            String type = bean.getType();
            if (bean == null) {
                return;
            }
            String platformName = null;
            if (SHARE_TYPE_WEIXIN.equals(type)) {
                if (!wechat) {
                    ToastUtils.showShort(getContext(), "抱歉，您尚未安装微信");
                    return;
                }
                platformName = Wechat.NAME;
            } else if (SHARE_TYPE_TIMELINE.equals(type)) {
                if (!wechat) {
                    ToastUtils.showShort(getContext(), "抱歉，您尚未安装微信");
                    return;
                }
                platformName = WechatMoments.NAME;
            } else if (SHARE_TYPE_QQ.equals(type)) {
                if (!qq) {
                    ToastUtils.showShort(getContext(), "抱歉，您尚未安装QQ");
                    return;
                }
                platformName = QQ.NAME;
            } else if (SHARE_TYPE_DINGTALK.equals(type)) {
                if (!dingding) {
                    ToastUtils.showShort(getContext(), "抱歉，您尚未安装钉钉");
                    return;
                }
                platformName = Dingding.NAME;
            }
            if (TextUtils.isEmpty(platformName)) {
                return;
            }
            Platform platform = ShareSDK.getPlatform(platformName);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(bean.getTitle());
            sp.setText(bean.getDescr());
            sp.setImageUrl(bean.getPic());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            // The link field differs per platform: setUrl for the two Wechat platforms and
            // Dingding, setTitleUrl for QQ.
            if (platformName.equals(Wechat.NAME) || platformName.equals(WechatMoments.NAME)) {
                sp.setUrl(bean.getUrl());
            } else if (platformName.equals(QQ.NAME)) {
                sp.setTitleUrl(bean.getUrl());
            } else if (platformName.equals(Dingding.NAME)) {
                sp.setUrl(bean.getUrl());
                sp.setScence(0);
            }
            platform.share(sp);
            // Echoes the request JSON right after share is called, so the answer only says the
            // share was started.
            handler.complete(json);
        }

        @JavascriptInterface
        public void isInstalledWeixin(org.json.JSONObject obj, CompletionHandler handler) {
            // Each check passes its share type to isInstalled; the argument object is not read.
            isInstalled(SHARE_TYPE_WEIXIN, obj, handler);
        }

        @JavascriptInterface
        public void isInstalledQQ(org.json.JSONObject obj, CompletionHandler handler) {
            isInstalled(SHARE_TYPE_QQ, obj, handler);
        }

        @JavascriptInterface
        public void isInstalledDingTalk(org.json.JSONObject obj, CompletionHandler handler) {
            isInstalled(SHARE_TYPE_DINGTALK, obj, handler);
        }


    }

    @Data
    private static class AppInstalledResult {
        private String isInstalled;
    }

    /**
     * Set only by initIcons during initEventAndData, so an app installed while this activity is
     * open is still reported as missing.
     */
    private boolean qq = false;
    private boolean wechat = false;
    private boolean dingding = false;

    /**
     * A share app counts as installed only if one of its activities handles plain-text
     * ACTION_SEND, since that query is the only source of package names.
     */
    private void initIcons() {
        List<AppInfo> list = getShareAppList();
        for (int i = 0; i < list.size(); i++) {
            if ("com.tencent.mobileqq".equals(list.get(i).getAppPkgName())) {
                qq = true;
            }
            if ("com.tencent.mm".equals(list.get(i).getAppPkgName())) {
                wechat = true;
            }
            if ("com.alibaba.android.rimet".equals(list.get(i).getAppPkgName())) {
                dingding = true;
            }
        }
    }

    private List<AppInfo> getShareAppList() {
        List<AppInfo> shareList = new ArrayList<AppInfo>();
        // Label and icon are loaded for each entry, though initIcons reads only the package name.
        PackageManager pManager = mContext.getPackageManager();
        List<ResolveInfo> app = getShareApps(mContext);
        if (app == null) {
            return null;
        }
        for (ResolveInfo rInfo : app) {
            AppInfo share = new AppInfo();
            share.setAppPkgName(rInfo.activityInfo.packageName);
            share.setAppLauncherClassName(rInfo.activityInfo.name);
            share.setAppName(rInfo.loadLabel(pManager).toString());
            share.setAppIcon(rInfo.loadIcon(pManager));
            shareList.add(share);
        }
        return shareList;
    }


    private List<ResolveInfo> getShareApps(Context context) {
        List<ResolveInfo> mApps = new ArrayList<ResolveInfo>();
        // Queries activities that accept a plain-text ACTION_SEND with the default category; flags
        // 0 applies no filtering.
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain"); // 纯文本
        PackageManager pManager = context.getPackageManager();
        mApps = pManager.queryIntentActivities(intent, 0);
        return mApps;
    }


    /**
     * Handles the network action registered in initWebView, which NetworkStateService is started
     * alongside.
     */
    class NetChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.text.android.network.state")) {
                // 获取网络连接信息
                int status = intent.getIntExtra("networkStatus", -1);
                // Status 0 waits 2 seconds and checks again, so a short drop does not replace the
                // page with the error panel.
                if (status == 0) {//无网络
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetUtils.isConnected(getContext())) {
                                if (rlError.getVisibility() != View.VISIBLE) {
                                    rlError.setVisibility(View.VISIBLE);
                                    webView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }, 2000);
                } else {
                    // Any other status, including a missing extra read as -1, counts as connected,
                    // and the page reloads only if the error panel is showing.
                    if (rlError.getVisibility() == View.VISIBLE) {
                        //加载出错后，重新加载
                        reloadOrLoadMain();
                        LogUtil.d(TAG, "出错后网络变化，重新加载");
                    }
                }

            }
        }
    }

    private H5WebViewActivity.NetChangeBroadcastReceiver netChangeBroadcastReceiver;
    /**
     * Created with the activity on the main thread, so the receiver's delayed Runnable runs there
     * and may change views.
     */
    private Handler handler = new Handler();

    /**
     * An unknown type matches no case and is answered "NO"; arg0 is not read.
     */
    public void isInstalled(String type, org.json.JSONObject arg0, CompletionHandler callbackFunction) {
        Gson gson = new Gson();
        AppInstalledResult result = new AppInstalledResult();
        boolean isInstalled = false;
        switch (type) {
            case SHARE_TYPE_WEIXIN:
                isInstalled = wechat;
                break;
            case SHARE_TYPE_QQ:
                isInstalled = qq;
                break;
            case SHARE_TYPE_DINGTALK:
                isInstalled = dingding;
                break;
        }
        result.setIsInstalled(isInstalled ? "YES" : "NO");
        callbackFunction.complete(gson.toJson(result));
    }

}
