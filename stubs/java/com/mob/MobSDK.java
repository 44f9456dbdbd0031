// Stand-in for MobSDK (the base of ShareSDK), written from the app's call (App.onCreate).
// Nothing to start here.
package com.mob;

import android.content.Context;

public class MobSDK {
    private MobSDK() {
    }

    public static void init(Context context) {
    }
}
