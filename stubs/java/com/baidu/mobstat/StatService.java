// Stand-in for Baidu Mobile Stat's StatService, written from the app's calls (App.onCreate).
// It keeps the two settings and sends no statistics.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean sDebugOn;
    private static boolean sAutoTrace;

    private StatService() {
    }

    public static synchronized void setDebugOn(boolean debugOn) {
        sDebugOn = debugOn;
    }

    public static synchronized void autoTrace(Context context) {
        sAutoTrace = true;
    }

    public static synchronized boolean isDebugOn() {
        return sDebugOn;
    }

    public static synchronized boolean isAutoTrace() {
        return sAutoTrace;
    }
}
