/*
 * Tests the activity that shows the web mall in a WebView. It covers reaching the shell from
 * splash and guide, the JavaScript bridge share, tel: links, and recovery after network loss or
 * load errors. setUp grants the permissions the shell uses and registers a WeChat handler for
 * plain-text sends, so sharing has a target. The network helper switches Robolectric's active
 * network and broadcasts the change, which reaches the shell through NetworkStateService once the
 * test has created it.
 */
package com.draverix.mall.h5;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.main.GuideActivity;
import com.draverix.mall.service.NetworkStateService;
import com.draverix.mall.ui.activity.SplashActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static com.draverix.mall.StartFlow.follow;
import static com.draverix.mall.main.UiWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H5WebViewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The android display switch set here is what the first test relies on to lead the start
        // flow into the web shell.
        TestServer.fresh().setDisplaySwitch("android", 0);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO);
        // WeChat is installed: it takes shared text
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        weChat.activityInfo.applicationInfo = new ApplicationInfo();
        weChat.activityInfo.applicationInfo.packageName = "com.tencent.mm";
        weChat.nonLocalizedLabel = "微信";
        // The intent matches a plain-text ACTION_SEND, so a query for share targets resolves to
        // this WeChat entry.
        Intent send = new Intent(Intent.ACTION_SEND).addCategory(Intent.CATEGORY_DEFAULT).setType("text/plain");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, weChat);
    }

    private static WebView web(Activity shell) {
        return shell.findViewById(R.id.web_view);
    }

    /**
     * Scans children from last to first, because later children of a ViewGroup draw over earlier
     * ones. Returns null when no child is visible.
     */
    private static View topmostVisible(ViewGroup page) {
        for (int i = page.getChildCount() - 1; i >= 0; i--) {
            if (page.getChildAt(i).getVisibility() == View.VISIBLE) {
                return page.getChildAt(i);
            }
        }
        return null;
    }

    private void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for "disconnected". When connected, it is a Wi-Fi network
        // in the CONNECTED state.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idles the main looper for two seconds, so the broadcast and any delayed posts run before
        // the caller asserts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void theShellShowsTheWebMallSharesCallsAndReloadsAfterNetworkLoss() throws Exception {
        // follow moves on to the activity that splash started. Waiting for getIsH5 makes sure the
        // display switch answer has arrived before the guide's start button is tapped.
        Activity guide = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        until(MyPrefs::getIsH5);
        guide.findViewById(R.id.guide_ib_start).performClick();
        Activity shell = follow(guide);
        assertTrue(shell instanceof H5WebViewActivity);
        WebView web = web(shell);
        assertEquals(H5WebViewActivity.WEB_MAIN, shadowOf(web).getLastLoadedUrl());
        // the page that gets the bridge comes over TLS
        assertEquals("https", Uri.parse(shadowOf(web).getLastLoadedUrl()).getScheme());

        // the page shares a goods page to WeChat through the bridge and gets its answer
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // The bridge's class is not named here, so its call method is found by reflection.
        // setAccessible lets it be invoked even if the class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The JSON holds the share fields and a _dscbstub callback name. The shell answers by
        // evaluating JavaScript that calls dscb1 with a JSON string, as checked below.
        call.invoke(bridge, "doshare", "{\"data\":{\"type\":\"weixin\",\"title\":\"3M 防割手套\",\"descr\":\"5级防割\","
                + "\"pic\":\"http://m.shop.example/a.png\",\"url\":\"http://m.shop.example/item?skuId=AC1001\"},\"_dscbstub\":\"dscb1\"}");
        ShadowLooper.idleMainLooper();
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        assertEquals("3M 防割手套", shared.getTitle());
        assertEquals("http://m.shop.example/item?skuId=AC1001", shared.getUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("dscb1(\"{"));

        // a tel: link dials
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234"));
        // Returning true above means the WebView does not load the tel: url itself. The shell
        // starts ACTION_CALL with the same uri instead, which CALL_PHONE from setUp permits.
        Intent dial = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:4008001234"), dial.getData());

        // the network drops and comes back
        Intent watcher = shadowOf(app).getNextStartedService();
        assertEquals(NetworkStateService.class.getName(), watcher.getComponent().getClassName());
        Robolectric.buildService(NetworkStateService.class, watcher).create();
        network(false);
        assertEquals(View.VISIBLE, shell.findViewById(R.id.rl_error).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        network(true);
        // The network coming back reloads once by itself, and the reload button adds a second
        // reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shell.findViewById(R.id.tv_reload).performClick();
        assertEquals(2, shadowOf(web).getReloadInvocations());
        // the page loads: the user sees it, not the error overlay
        shadowOf(web).getWebViewClient().onPageStarted(web, H5WebViewActivity.WEB_MAIN, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, H5WebViewActivity.WEB_MAIN);
        assertEquals(web, topmostVisible(shell.findViewById(R.id.root_layout)));
    }

    @Test
    public void theWebMallStartedOfflineIsLoadedWhenTheNetworkComesBack() {
        // Offline before the shell exists, so it opens showing the error overlay. WEB_MAIN is
        // loaded once the network returns.
        network(false);
        Activity shell = Robolectric.buildActivity(H5WebViewActivity.class).setup().get();
        assertEquals(View.VISIBLE, shell.findViewById(R.id.rl_error).getVisibility());
        Robolectric.buildService(NetworkStateService.class, shadowOf(app).getNextStartedService()).create();
        network(true);
        assertEquals(H5WebViewActivity.WEB_MAIN, shadowOf(web(shell)).getLastLoadedUrl());
    }

    @Test
    public void theWebMallIsLoadedAgainAtMostThreeTimesAfterErrors() {
        WebView web = web(Robolectric.buildActivity(H5WebViewActivity.class).setup().get());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Four host-lookup errors on the main page give only three reloads, so the fourth error is
        // past the retry limit.
        for (int i = 0; i < 4; i++) {
            client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", H5WebViewActivity.WEB_MAIN);
        }
        assertEquals(3, shadowOf(web).getReloadInvocations());
    }
}
