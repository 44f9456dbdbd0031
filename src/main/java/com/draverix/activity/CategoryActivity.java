/*
 * Loads the web category page in a DWebView and exposes a JavaScript bridge. Through it, the page
 * can get the stored token, ask for login, or open the home and profile screens. A loading dialog
 * is shown when a page starts and dismissed when it finishes. Each bridge method calls the JsApi
 * base first and then does its own work. getToken answers through the CompletionHandler, toLogin
 * passes the handler on, and goHome and goMine only start activities.
 */
package com.draverix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallarel.library.Dialog.LoadingDialog;
import com.draverix.base.BaseActivity;
import com.draverix.mall.R;
import com.draverix.utils.SPUtils;
import com.draverix.view.webview.CompletionHandler;
import com.draverix.view.webview.DWebView;
import com.draverix.view.webview.JsApi;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends BaseActivity {
    @BindView(R.id.web_view)
    DWebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        // Created before the WebViewClient is set, because that client's callbacks use it from the
        // first load onward.
        loadingDialog = new LoadingDialog(this);
        webView.setJavascriptInterface(new CategoryJsApi(this));
        // Clearing the cache before loadUrl makes the first load fetch the page again instead of
        // reusing cached files.
        webView.clearCache(true);//清除缓存
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Shown on every page start and paired with the dismiss in onPageFinished.
                loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadingDialog.dismiss();
            }
        });
        webView.loadUrl("https://m.shop.example/#/list");
    }

    class CategoryJsApi extends JsApi {
        Activity activity;

        public CategoryJsApi(Activity activity) {
            super(activity);
            this.activity = activity;
        }


        /**
         * 获取token信息
         */
        @Override
        @JavascriptInterface
        public void getToken(JSONObject jsonObject, CompletionHandler handler) {
            super.getToken(jsonObject, handler);
            // If put throws, the handler still completes and receives an empty JSON object.
            JSONObject json = new JSONObject();
            try {
                json.put("token", SPUtils.getCtoken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(json.toString());
        }

        /**
         * 去登陆页面
         */
        @Override
        @JavascriptInterface
        public void toLogin(org.json.JSONObject jsonObject, CompletionHandler handler) {
            super.toLogin(jsonObject, handler);
            // The same handler is passed on and not completed here, so any answer to the page
            // comes from getLoginToken.
            LoginActivity.getLoginToken(activity, handler);
        }

        @Override
        @JavascriptInterface
        public void goHome(org.json.JSONObject jsonObject, CompletionHandler handler) {
            super.goHome(jsonObject, handler);
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

        @Override
        @JavascriptInterface
        public void goMine(JSONObject jsonObject, CompletionHandler handler) {
            super.goMine(jsonObject, handler);
            activity.startActivity(new Intent(activity, AboutMeActivity.class));
        }
    }
}
