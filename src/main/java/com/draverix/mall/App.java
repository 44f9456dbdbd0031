/*
 * Application entry point that, when the process starts, stores itself in static fields and starts
 * analytics, crash reporting, logging, key-value storage, network-state watching and other SDKs.
 * It then registers lifecycle callbacks for every activity. Each callback logs the activity's
 * transition. On create and start, the activity is handed to DialogUtil as the current one, and on
 * stop it asks DialogUtil to stop loading for that activity. Other code reaches the instance
 * through getInstance or applicationContext, which stay null until onCreate runs.
 */
package com.draverix.mall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.baidu.mobstat.StatService;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.mob.MobSDK;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.Bugly;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.mall.data.Global;
import com.draverix.mall.util.ConfigUtil;
import com.draverix.mall.util.DialogUtil;
import com.draverix.mall.util.XiaoNengUtil;

public class App extends MultiDexApplication {

    private static final String TAG = App.class.getSimpleName();

    /**
     * Static copy of this application as a Context, assigned at the start of onCreate.
     */
    public static Context applicationContext;

    /**
     * APP运行时全局使用的对象
     */
    public Global mGlobal;

    private static App sInstance;

    /**
     * 运行日志
     */
    private static final String RUNTIME_LOG_PATH = "com.draverix.mall/log/runtime.log";

    /**
     * 网络日志
     */
    private static final String NETWORK_LOG_PATH = "com.draverix.mall/log/network.log";

    /**
     * 操作日志
     */
    private static final String OPERATION_LOG_PATH = "com.draverix.mall/log/operation.log";

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        sInstance = this;
        // Analytics is set to track fragments as well, under a fixed channel label.
        GrowingIO.startWithConfiguration(this, new Configuration().trackAllFragments().setChannel("示例应用商店"));
        Bugly.init(getApplicationContext(), "BUGLY_APP_ID", true);
        // StatService debug output follows ConfigUtil.isTest(), so it is on only in the test
        // configuration.
        StatService.setDebugOn(ConfigUtil.isTest());
        StatService.autoTrace(this);
        LogUtil.initialize(RUNTIME_LOG_PATH, NETWORK_LOG_PATH, OPERATION_LOG_PATH);
        // One Global per process, reachable as App.getInstance().mGlobal.
        mGlobal = new Global();

        // Hawk has to be initialized before any of its get or put calls, so storage reads
        // elsewhere depend on this step.
        Hawk.init(this).build();
        com.tianma.netdetector.lib.NetStateChangeReceiver.registerReceiver(this);

        XiaoNengUtil.init(this);

        MobSDK.init(this);

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityCreated");
                DialogUtil.setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityStarted");
                DialogUtil.setCurrentActivity(activity);

            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityResumed");

            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityPaused");

            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityStopped");
                // Loading is stopped for the specific activity that is leaving view, not for
                // whichever activity is current.
                DialogUtil.stopSpecifyLoading(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivitySaveInstanceState");

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.d(TAG, activity.getClass().getName() + " onActivityDestroyed");

            }
        });
    }

    public static App getInstance() {
        return sInstance;
    }

}
