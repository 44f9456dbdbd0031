// Stand-in for the GrowingIO analytics SDK entry point, written from the app's call (App.onCreate).
// No analytics service exists here: it tracks and sends nothing.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {
    private GrowingIO() {
    }

    public static void startWithConfiguration(Application application, Configuration configuration) {
    }
}
