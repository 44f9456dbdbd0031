package com.draverix.mall.util;

import android.content.Context;

import com.draverix.commonlib.util.NetworkUtils;

/**
 * The mall's name for the network check of the common lib.
 */
public class NetUtils {

    private NetUtils() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
