// Stand-in for the GrowingIO SDK's Configuration, written from the app's calls (App.onCreate).
// It only keeps the options the app sets.
package com.growingio.android.sdk.collection;

public class Configuration {
    private boolean trackAllFragments;
    private String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public boolean isTrackAllFragments() {
        return trackAllFragments;
    }

    public String getChannel() {
        return channel;
    }
}
