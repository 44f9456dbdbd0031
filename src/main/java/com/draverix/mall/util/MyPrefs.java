package com.draverix.mall.util;

import android.text.TextUtils;

import com.draverix.mall.entity.Invoice;
import com.orhanobut.hawk.Hawk;

/**
 * Everything the app keeps between launches, stored with Hawk (built in App.onCreate). The user's
 * session (token, mobile, invoices) goes at logout; the launch flags stay with the install.
 */
public class MyPrefs {

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_LOGIN_MOBILE = "login_mobile";
    private static final String KEY_CURRENT_INVOICE_ID = "current_invoice_id";
    private static final String KEY_CURRENT_INVOICE_TITLE = "current_invoice_title";
    private static final String KEY_CURRENT_INVOICE_TYPE = "current_invoice_type";
    private static final String KEY_INVOICE_ID = "invoice_id";

    private static final String KEY_IS_FIRST = "is_first";
    private static final String KEY_IS_H5 = "is_h5";
    private static final String KEY_IS_RELOAD = "is_reload";
    private static final String KEY_IS_FIRST_SCREENING = "is_first_screening";
    private static final String KEY_CLEAR_WEB_VIEW_CACHE = "clear_web_view_cache";
    private static final String KEY_SPLASH_CODE = "splash_code";

    private MyPrefs() {
    }

    /**
     * Logged in while a token is stored; login stores it and logout removes it.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    public static void putAccessToken(String token) {
        Hawk.put(KEY_ACCESS_TOKEN, token);
    }

    /**
     * The token the request headers carry.
     */
    public static String getAccessToken() {
        return Hawk.get(KEY_ACCESS_TOKEN, "");
    }

    public static void putLoginMobile(String mobile) {
        Hawk.put(KEY_LOGIN_MOBILE, mobile);
    }

    public static String getLoginMobile() {
        return Hawk.get(KEY_LOGIN_MOBILE, "");
    }

    /**
     * Logout: removes the user's session and invoices. First launch, splash code, H5 switch,
     * reload, web cache and screening flags belong to the install and stay, so the guide is not
     * shown again after a logout.
     */
    public static void removeAll() {
        Hawk.delete(KEY_ACCESS_TOKEN);
        Hawk.delete(KEY_LOGIN_MOBILE);
        Hawk.delete(KEY_CURRENT_INVOICE_ID);
        Hawk.delete(KEY_CURRENT_INVOICE_TITLE);
        Hawk.delete(KEY_CURRENT_INVOICE_TYPE);
        Hawk.delete(KEY_INVOICE_ID);
    }

    public static void putCurrentInvoice(Invoice invoice) {
        Hawk.put(KEY_CURRENT_INVOICE_ID, invoice.getInvoiceId());
        Hawk.put(KEY_CURRENT_INVOICE_TITLE, invoice.getInvoiceTitle());
        Hawk.put(KEY_CURRENT_INVOICE_TYPE, invoice.getType());
    }

    public static void putCurrentInvoiceTitle(String title) {
        Hawk.put(KEY_CURRENT_INVOICE_TITLE, title);
    }

    public static String getCurrentInvoiceTitle() {
        return Hawk.get(KEY_CURRENT_INVOICE_TITLE, "");
    }

    /**
     * Invoice.type of the current invoice (1 personal, 2 company), 0 when none is stored.
     */
    public static int getCurrentInvoiceType() {
        return Hawk.<Integer>get(KEY_CURRENT_INVOICE_TYPE, 0);
    }

    /**
     * The current invoice id, 0 when none is stored. getIntCurrentInvoiceId reads the same id.
     */
    public static long getCurrentInvoiceId() {
        return Hawk.<Number>get(KEY_CURRENT_INVOICE_ID, 0).longValue();
    }

    public static int getIntCurrentInvoiceId() {
        return Hawk.<Number>get(KEY_CURRENT_INVOICE_ID, 0).intValue();
    }

    /**
     * The invoice id that requests use, copied from the current invoice id; 0 means none.
     */
    public static void putInvoiceId(int invoiceId) {
        Hawk.put(KEY_INVOICE_ID, invoiceId);
    }

    public static int getInvoiceId() {
        return Hawk.<Integer>get(KEY_INVOICE_ID, 0);
    }

    /**
     * True once the app has been launched; false means first launch.
     */
    public static boolean getIsFirst() {
        return Hawk.get(KEY_IS_FIRST, false);
    }

    public static void putIsFirst(boolean isFirst) {
        Hawk.put(KEY_IS_FIRST, isFirst);
    }

    public static boolean getIsH5() {
        return Hawk.get(KEY_IS_H5, false);
    }

    public static void putIsH5(boolean isH5) {
        Hawk.put(KEY_IS_H5, isH5);
    }

    public static boolean getIsReload() {
        return Hawk.get(KEY_IS_RELOAD, false);
    }

    public static void putIsReload(boolean isReload) {
        Hawk.put(KEY_IS_RELOAD, isReload);
    }

    public static boolean getIsFirstScreening() {
        return Hawk.get(KEY_IS_FIRST_SCREENING, false);
    }

    public static void putIsFirstScreening(boolean isFirstScreening) {
        Hawk.put(KEY_IS_FIRST_SCREENING, isFirstScreening);
    }

    public static boolean getClearWebViewCache() {
        return Hawk.get(KEY_CLEAR_WEB_VIEW_CACHE, false);
    }

    public static void putClearWebViewCache(boolean cleared) {
        Hawk.put(KEY_CLEAR_WEB_VIEW_CACHE, cleared);
    }

    public static String getSplashCode() {
        return Hawk.get(KEY_SPLASH_CODE, "");
    }

    public static void putSplashCode(String code) {
        Hawk.put(KEY_SPLASH_CODE, code);
    }
}
