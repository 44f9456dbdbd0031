// Stand-in for MobSDK (the base of ShareSDK), written from the app's call (App.onCreate).
// It keeps the application context it was started with.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;

    private MobSDK() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Context getContext() {
        return sContext;
    }
}
