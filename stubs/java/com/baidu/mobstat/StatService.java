// Stand-in for Baidu Mobile Stat's StatService, written from the app's calls (App.onCreate).
// No statistics service exists here: it sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private StatService() {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void autoTrace(Context context) {
    }
}
