/*
 * Runs the app's launch screen: it checks or requests three runtime permissions, deletes the
 * WebView data directory once, then opens the guide, H5 web view or main screen and finishes
 * itself. In parallel it asks the server for a display switch and stores the native-or-H5 choice
 * in MyPrefs, while a 3-second Timer stores "native" if no answer has arrived by then. The
 * response callback and the timer share displaySwitchBean and both touch it only while holding the
 * activity's lock. startIndex reads the stored choice once, when it runs, so an answer stored
 * after that only affects a later launch.
 */
package com.draverix.mall.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.draverix.commonlib.util.FileUtils;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.entity.DisplaySwitchBean;
import com.draverix.mall.navigate.Navigate;
import com.draverix.mall.network.OnResponseListener;
import com.draverix.mall.network.RetrofitHelper;
import com.draverix.mall.network.SimpleObserver;
import com.draverix.mall.util.MyPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 开屏页
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Compared with the stored splash code on first launch: an empty or different stored value
     * shows the guide and stores this value, and a matching value skips the guide.
     */
    private static final String SPLASH_CODE = "1.1";

    /**
     * All three are checked and requested as one batch, so the result handler sees a single
     * combined outcome.
     */
    protected static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Only results carrying this code are handled here; any other code is passed to super.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Cancelled in onStop so the fallback does not run after the screen has been left.
     */
    private Timer timer;
    /**
     * Non-null once the server has answered; the timer thread only writes its fallback while this
     * is still null.
     */
    private DisplaySwitchBean displaySwitchBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before the network request is issued. If every permission is already granted
        // and the cache flag is already set, startIndex runs inside this call and reads the isH5
        // value saved by an earlier launch.
        tryRequestStoragePermission();

        getDataForNet();

        timer = new Timer();

        // Runs once, on the Timer's own thread, after 3000 ms. A response that arrives later can
        // still overwrite the false written here.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 接口 3 秒内未返回时，默认使用原生页面
                synchronized (SplashActivity.this) {
                    if (displaySwitchBean == null) {

                        MyPrefs.putIsH5(false);

                    }
                }

            }
        }, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {

            timer.cancel();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Stays false when grantResults is empty, which happens when the request was
            // interrupted.
            boolean granted = false;
            if (grantResults.length > 0) {
                granted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }
            // Both outcomes continue startup, so denying a permission does not block navigation.
            if (granted) {
                ensureWebViewCacheClear();
            } else {
                ensureWebViewCacheClear();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * 请求存储、电话与录音权限
     */
    protected void tryRequestStoragePermission() {
        tryRequestPermissions(STORAGE_PERMISSIONS);
    }

    /**
     * 检查权限并请求权限
     */
    protected void tryRequestPermissions(String[] permissions) {
        // Stops at the first missing permission; the request then asks for the whole array again,
        // including any already granted.
        boolean granted = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this.getApplicationContext(), permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (!granted) {
            // The answer arrives later in onRequestPermissionsResult, which continues the chain
            // from there.
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE);
        } else {
            ensureWebViewCacheClear();
        }
    }

    private void ensureWebViewCacheClear() {
        // True only after a deletion has reported success, so a failed deletion is tried again on
        // the next launch.
        if (MyPrefs.getClearWebViewCache()) {
            startIndex();
        } else {
            // Deletes on an io thread and continues on the main thread. onNext and onError both
            // lead to startIndex, so an exception thrown inside subscribe still moves the user on.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    String webViewDir = "/data/data/" + getPackageName() + "/app_webview";
                    File webViewPat = new File(webViewDir);
                    boolean clearResult = FileUtils.deleteDir(webViewPat);
                    LogUtil.i("Remove app_webview finish: " + clearResult);
                    MyPrefs.putClearWebViewCache(clearResult);

                    // The single emitted item exists only to trigger onNext.
                    emitter.onNext(new Object());
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            startIndex();
                        }

                        @Override
                        public void onError(Throwable e) {
                            startIndex();
                        }
                    });
        }
    }

    /**
     * Example: on first launch (getIsFirst false) with no stored code, it stores "1.1" and opens
     * the guide. With "1.0" stored it does the same. With "1.1" stored it opens H5 or main
     * according to isH5. On later launches it clears isReload and goes straight to H5 or main.
     */
    private void startIndex() {

        boolean isH5 = MyPrefs.getIsH5();

        if (!MyPrefs.getIsFirst()) {
            //第一次进入app
            MyPrefs.putIsReload(true);
            MyPrefs.putIsFirst(true);

            String code = MyPrefs.getSplashCode();
            if (StringUtils.isEmpty(code)) {
                MyPrefs.putSplashCode(SPLASH_CODE);
                Navigate.startGuideActivity(this);
            } else if (!SPLASH_CODE.equals(code)) {
                MyPrefs.putSplashCode(SPLASH_CODE);
                Navigate.startGuideActivity(this);
            } else {

                if (isH5) {

                    Navigate.startH5WebViewActivity(this);

                } else {

                    Navigate.startMainActivity(this);

                }

            }
        } else {
            MyPrefs.putIsReload(false);

            if (isH5) {

                Navigate.startH5WebViewActivity(this);

            } else {

                Navigate.startMainActivity(this);

            }

        }
        // Removes the splash screen so Back does not return to it.
        finish();
    }


    /**
     * 网络请求
     */
    private void getDataForNet() {
        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis()
                .getDisplaySwitch("android"), new OnResponseListener<DisplaySwitchBean>() {
            @Override
            public void onSucceed(DisplaySwitchBean responseData) {
                synchronized (SplashActivity.this) {

                    displaySwitchBean = responseData;

                    // 0 selects H5 and 1 selects native. Any other value leaves the preference
                    // unchanged, but displaySwitchBean is still set, so the timer fallback no
                    // longer applies.
                    int nativeOrH5 = responseData.getNativeOrH5();

                    if (nativeOrH5 == 0) {

                        MyPrefs.putIsH5(true);

                    }else if (1 == nativeOrH5) {

                        MyPrefs.putIsH5(false);

                    }
                }

            }

            // Nothing is stored on failure; the timer fallback then applies unless onStop has
            // already cancelled it.
            @Override
            public void onFailed(String msg) {

            }
        }, true);


    }

    private void ensureToken() {
    }
}
