/*
 * Runs requests through RetrofitHelper as the screens do, and checks two flows: the splash screen
 * opens the H5 or native main screen according to the server's display switch, and an endpoint
 * that needs login refuses without a token and answers once one is stored. The server is reset as
 * each test instance is created. await idles the main looper and polls a probe until it gives a
 * value, which serves both for callbacks writing into arrays and for boolean conditions.
 */
package com.draverix.mall.network;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.draverix.mall.TestServer;
import com.draverix.mall.entity.LoginBean;
import com.draverix.mall.entity.LoginRequestBean;
import com.draverix.mall.entity.SumBean;
import com.draverix.mall.entity.UserinfoBean;
import com.draverix.mall.h5.H5WebViewActivity;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.ui.activity.SplashActivity;
import com.draverix.mall.util.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests made the way the screens make them, through RetrofitHelper, against the stand-in mall
 * server (stubs/java/mallserver).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBackedRequestTest {

    /**
     * JUnit creates a new instance for each test, so this initialiser resets the server before
     * each one.
     */
    private final MallServer server = TestServer.fresh();

    @Test
    public void splashOpensTheScreenTheServersSwitchNames() throws Exception {
        MyPrefs.putIsFirst(true);
        assertEquals(H5WebViewActivity.class, screenAfterSplash(0));
        assertEquals(MainActivity.class, screenAfterSplash(1));
    }

    /** The switch arrives while the permission prompt is open; answering it leaves the splash. */
    private Class<?> screenAfterSplash(int nativeOrH5) throws Exception {
        // The switch value 0 leads to H5WebViewActivity and 1 to MainActivity, as the test above
        // asserts.
        server.setDisplaySwitch("android", nativeOrH5);
        final boolean h5 = nativeOrH5 == 0;
        // Storing the opposite value first means the wait below ends only once the server's answer
        // has been saved.
        MyPrefs.putIsH5(!h5);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> MyPrefs.getIsH5() == h5);
        int granted = PackageManager.PERMISSION_GRANTED;
        // Request code 100 is answered with all three permissions granted.
        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO}, new int[]{granted, granted, granted});
        // the permission prompt itself went out as an intent without a component
        Intent next = await(() -> {
            // A null gives null and keeps the wait going; an intent without a component is
            // dropped, and the loop reads the next one.
            Intent started = shadowOf(splash).getNextStartedActivity();
            return started == null || started.getComponent() != null ? started : null;
        });
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void anEndpointNeedingLoginRefusesWithoutTokenAndAnswersWithIt() throws Exception {
        MyPrefs.removeAll();
        final String[] refusal = new String[1];
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getSum(), new OnResponseListener<SumBean>() {
            @Override
            public void onSucceed(SumBean data) {
                refusal[0] = "answered";
            }

            @Override
            public void onFailed(String message) {
                refusal[0] = message;
            }
        });
        // Without a token the request fails with this message instead of calling onSucceed.
        assertEquals("用户未认证", await(() -> refusal[0]));

        LoginRequestBean login = new LoginRequestBean();
        login.setUsername("13800000001");
        login.setPassword("abc12345");
        final LoginBean[] token = new LoginBean[1];
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getLogin(login), new OnSuccessListener<LoginBean>() {
            @Override
            public void onSucceed(LoginBean data) {
                token[0] = data;
            }
        });
        // The token is stored before the next request, so that request goes out as the logged-in
        // user.
        MyPrefs.putAccessToken(await(() -> token[0]).getAccess_token());
        final UserinfoBean[] user = new UserinfoBean[1];
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getAssociationEntity(), new OnSuccessListener<UserinfoBean>() {
            @Override
            public void onSucceed(UserinfoBean data) {
                user[0] = data;
            }
        });
        // With the token, the user info request gives back the mobile that logged in.
        assertEquals("13800000001", await(() -> user[0]).getMobile());
    }

    /** Runs the main thread until the probe gives a value (not null, not false). */
    private static <T> T await(Callable<T> probe) throws Exception {
        for (int i = 0; i < 400; i++) {
            // idle runs every task queued on the main looper, including the network callbacks
            // posted there.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no answer from the server");
    }
}
