// Stand-in for GrowingIO's VdsAgent, written from the app's calls. The app makes the real call
// (show, replace, loadUrl...) itself and only reports it here; this stand-in tracks nothing.
package com.growingio.android.sdk.autoburry;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

public class VdsAgent {
    private VdsAgent() {
    }

    /**
     * These hooks record nothing in this stub, whereas GrowingIO's VdsAgent turns the reported
     * clicks, fragment changes, dialogs and page loads into tracking events.
     */
    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
    }

    public static void onFocusChange(Object listener, View view, boolean hasFocus) {
    }

    public static void onMenuItemClick(Object listener, MenuItem item) {
    }

    public static void handleClickResult(Boolean result) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onFragmentHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void onFragmentPause(Fragment fragment) {
    }

    public static void onFragmentResume(Fragment fragment) {
    }

    public static void setFragmentUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static FragmentTransaction onFragmentTransactionReplace(FragmentTransaction transaction, int containerViewId,
            Fragment fragment, FragmentTransaction result) {
        return result;
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    /** Tells whether the class the call was made on is the expected one (slash-separated names). */
    public static boolean isRightClass(String expectedOwner, String methodName, String descriptor, String actualOwner) {
        return expectedOwner != null && expectedOwner.equals(actualOwner);
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
    }
}
