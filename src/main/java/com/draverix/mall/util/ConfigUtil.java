package com.draverix.mall.util;

import com.draverix.mall.h5.H5WebViewActivity;

public class ConfigUtil {

    /**
     * True only in a test build: turns on SDK debug logs, server messages on unknown errors and
     * ignores SSL errors on the pay page.
     */
    private static final boolean IS_TEST = false;

    private ConfigUtil() {
    }

    public static boolean isTest() {
        return IS_TEST;
    }

    /**
     * The web mall's page of a goods, e.g. ".../item?skuId=AB123"; the ad page opens such links as
     * goods details by the same skuNo.
     */
    public static String getGoodsH5Url(String skuNo) {
        return H5WebViewActivity.WEB_MAIN + "item?skuId=" + skuNo;
    }
}
