// Stand-in for the Bugly crash-reporting SDK, written from the app's call (App.onCreate).
// No crash service exists here: it reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
