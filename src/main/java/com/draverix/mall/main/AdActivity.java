/*
 * Shows an ad page in a WebView. The intent's title extra fills the header, and its id extra is
 * appended to a fixed path that the WebView loads. JavaScript is enabled and link taps are
 * intercepted, so an item link opens the goods details screen instead of loading inside the page.
 * The page load is also reported to the VdsAgent analytics library.
 */
package com.draverix.mall.main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.navigate.Navigate;

@SuppressWarnings("JavascriptInterface")
public class AdActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitleTextView;
    @BindView(R.id.content)
    WebView mWebView;

    /**
     * Intent extra keys read in initEventAndData; the id is an int extra and the title a string.
     */
    public static final String PARAM_ID = "id";
    public static final String PARAM_TITLE = "title";

    @Override
    protected int getLayout() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initEventAndData() {
        // The settings and link handler are in place before loadUrl, so the first page already
        // runs with them.
        initWebView();
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra(PARAM_TITLE);
            mTitleTextView.setText(title);
            // A missing id extra falls back to 0, so the loaded path then ends in /0.
            String url = "https://gateway.shop.example/mapi/h5/ad/" + intent.getIntExtra(PARAM_ID, 0);
            mWebView.loadUrl(url);
            // analytics tracking of the page load, for whichever WebView class is present
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) mWebView, url);
                tracked = true;
            }
            // The flag stops the load from being reported twice if both class checks match.
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadUrl((View) mWebView, url);
            }
        }
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps the WebView from following any link itself,
                // so only URLs with /item?skuId= lead anywhere. The id is the text after the first
                // '=': for example, .../item?skuId=1234 gives 1234.
                if (url.contains("/item?skuId=")) {
                    String goodsId = url.substring(url.indexOf("=") + 1, url.length());
                    Navigate.startGoodsDetailsActivity (getContext(),goodsId);
                }
                return true;
            }
        });
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

}
