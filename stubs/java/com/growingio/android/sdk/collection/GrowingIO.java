// Stand-in for the GrowingIO analytics SDK entry point, written from the app's calls.
// It records the configuration it was started with and sends nothing anywhere.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {
    private static GrowingIO sInstance;
    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (sInstance == null) {
            sInstance = new GrowingIO(configuration);
        }
        return sInstance;
    }

    public static synchronized GrowingIO getInstance() {
        return sInstance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
