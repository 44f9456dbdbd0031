package com.tianma.netdetector.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement of the NetDetector library (not served by the registries): one receiver of
 * the connectivity broadcast, registered by the app, that tells every registered observer
 * whether the network is connected (and which kind) or gone.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static NetStateChangeReceiver sInstance = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> mObservers = new ArrayList<>();

    /** Registers the receiver for connectivity changes; the app calls it once at start. */
    public static void registerReceiver(Context context) {
        sInstance = new NetStateChangeReceiver();
        context.getApplicationContext().registerReceiver(sInstance,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer != null && !sInstance.mObservers.contains(observer)) {
            sInstance.mObservers.add(observer);
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        sInstance.mObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        for (NetStateChangeObserver observer : new ArrayList<>(mObservers)) {
            if (info != null && info.isConnected()) {
                observer.onNetConnected(typeOf(info));
            } else {
                observer.onNetDisconnected();
            }
        }
    }

    private static NetworkType typeOf(NetworkInfo info) {
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
