package com.tianma.netdetector.lib;

/**
 * Small replacement of the NetDetector library (not served by the registries): told by
 * NetStateChangeReceiver when the network connects or goes away.
 */
public interface NetStateChangeObserver {

    void onNetConnected(NetworkType networkType);

    void onNetDisconnected();
}
