/*
 * Base activity that watches network state between onResume and onPause, registering with
 * NetStateChangeReceiver on resume and unregistering on pause whenever
 * needRegisterNetworkChangeObserver returns true. The connect and disconnect callbacks are empty
 * here, so subclasses override them to react.
 */
package com.draverix.mall.evm.activity;

import com.tianma.netdetector.lib.NetStateChangeObserver;
import com.tianma.netdetector.lib.NetStateChangeReceiver;
import com.tianma.netdetector.lib.NetworkType;
import com.draverix.mall.base.BaseActivity;

public abstract class BaseEvmActivity extends BaseActivity implements NetStateChangeObserver {

    public static int RECRYCOUNT=6;
    public int mReCount=1;
    public int[] mReDelay={5000,5000,5000,10000,15000,20000};
    @Override
    protected void onResume() {
        super.onResume();
        if(needRegisterNetworkChangeObserver()){
            NetStateChangeReceiver.registerObserver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(needRegisterNetworkChangeObserver()){
            NetStateChangeReceiver.unregisterObserver(this);
        }
    }

    /**
     * Must return the same value at resume and at pause, or a registration is left without its
     * matching unregistration.
     */
    protected boolean needRegisterNetworkChangeObserver() {
        return true;
    }

    @Override
    public void onNetConnected(NetworkType networkType) {

    }
    @Override
    public void onNetDisconnected() {

    }
}
