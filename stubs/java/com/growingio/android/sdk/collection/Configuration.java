// Stand-in for the GrowingIO SDK's Configuration, written from the app's calls (App.onCreate).
package com.growingio.android.sdk.collection;

public class Configuration {
    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
