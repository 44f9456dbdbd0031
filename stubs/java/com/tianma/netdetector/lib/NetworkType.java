package com.tianma.netdetector.lib;

/**
 * Small replacement of the NetDetector library (not served by the registries): the kind of
 * network that is connected, handed to NetStateChangeObserver.onNetConnected.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN
}
