/*
 * Registers a connectivity receiver in onCreate and unregisters it in onDestroy; on each
 * connectivity broadcast the receiver checks NetUtils.isConnected and sends its own broadcast.
 */
package com.draverix.mall.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.draverix.mall.util.NetUtils;

/**
 * Watches the connection while it runs and tells the app of each change by the broadcast
 * "com.text.android.network.state", extra "networkStatus": 0 without a network, 1 with one.
 */
public class NetworkStateService extends Service {

    public static final String ACTION_NETWORK_STATE = "com.text.android.network.state";

    /**
     * Kept in a field so that onDestroy unregisters the very instance onCreate registered.
     */
    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent state = new Intent(ACTION_NETWORK_STATE);
            state.putExtra("networkStatus", NetUtils.isConnected(context) ? 1 : 0);
            sendBroadcast(state);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; leaving it registered would leak the receiver.
        unregisterReceiver(mConnectivityReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients start the service rather than bind to it.
        return null;
    }
}
