// Stand-in for the Bugly crash-reporting SDK, written from the app's call (App.onCreate).
// It keeps the app id it was given and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String sAppId;
    private static boolean sDebug;

    private Bugly() {
    }

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        sDebug = isDebug;
    }

    public static synchronized String getAppId() {
        return sAppId;
    }

    public static synchronized boolean isDebug() {
        return sDebug;
    }
}
