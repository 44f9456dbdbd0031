/*
 * Shows the shopping cart as a web page in a DWebView and exposes native actions to its scripts
 * through CartJsApi. A loading dialog appears when each page starts loading and is dismissed when
 * it finishes. Through the bridge the page can request the stored token, start login, or open the
 * home or profile screen. Replies go back through the CompletionHandler it supplies.
 */
package com.draverix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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

public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.web_view)
    DWebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        // The dialog must exist before loadUrl, since the client callbacks use it.
        loadingDialog = new LoadingDialog(this);

        // The bridge is registered before loading so the page can call it from its first script.
        webView.setJavascriptInterface(new CartJsApi(this));
        //清除缓存
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
            }
        });
        webView.loadUrl("https://cart-web.example/#/list");
    }

    class CartJsApi extends JsApi {
        Activity activity;

        public CartJsApi(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void getToken(JSONObject jsonObject, CompletionHandler handler) {
            super.getToken(jsonObject, handler);
            // The reply is a JSON object with a single key, token; if put throws, an empty object
            // is sent instead.
            JSONObject json = new JSONObject();
            try {
                json.put("token", SPUtils.getCtoken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(json.toString());
        }

        @Override
        public void toLogin(JSONObject jsonObject, CompletionHandler handler) {
            super.toLogin(jsonObject, handler);
            // The handler is passed on to login, so this method sends no reply itself.
            LoginActivity.getLoginToken(activity, handler);
        }

        @Override
        public void goHome(JSONObject jsonObject, CompletionHandler handler) {
            super.goHome(jsonObject, handler);
            // No reply goes through the handler, and the cart activity stays on the back stack
            // because it is not finished.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }

        @Override
        public void goMine(JSONObject jsonObject, CompletionHandler handler) {
            super.goMine(jsonObject, handler);
            activity.startActivity(new Intent(activity, AboutMeActivity.class));
        }
    }
}
