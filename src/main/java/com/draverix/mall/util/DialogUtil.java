package com.draverix.mall.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.tallarel.library.Dialog.LoadingDialog;

import java.lang.ref.WeakReference;

/**
 * One loading dialog at a time, shown over the activity App last saw created or started, and a
 * confirm dialog.
 */
public class DialogUtil {

    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    private static LoadingDialog sLoadingDialog;

    /**
     * The activity the loading dialog is shown over.
     */
    private static WeakReference<Activity> sLoadingActivity = new WeakReference<>(null);

    private DialogUtil() {
    }

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    /**
     * Loading that the back key can cancel.
     */
    public static void startLoading() {
        startLoading(true);
    }

    /**
     * Shows the loading dialog over the current activity. A dialog already showing there is kept;
     * one showing over another activity is closed first. Nothing shows without a live activity.
     */
    public static void startLoading(boolean cancelable) {
        Activity activity = sCurrentActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (sLoadingDialog != null && sLoadingDialog.isShowing()) {
            if (sLoadingActivity.get() == activity) {
                sLoadingDialog.setCancelable(cancelable);
                return;
            }
            stopLoading();
        }
        sLoadingDialog = new LoadingDialog(activity);
        sLoadingDialog.setCancelable(cancelable);
        sLoadingActivity = new WeakReference<>(activity);
        sLoadingDialog.show();
    }

    public static void stopLoading() {
        if (sLoadingDialog != null && sLoadingDialog.isShowing()) {
            sLoadingDialog.dismiss();
        }
        sLoadingDialog = null;
        sLoadingActivity = new WeakReference<>(null);
    }

    /**
     * Closes the loading dialog only if it shows over the given activity.
     */
    public static void stopSpecifyLoading(Activity activity) {
        if (sLoadingDialog != null && sLoadingActivity.get() == activity) {
            stopLoading();
        }
    }

    /**
     * Asks to confirm message; onConfirm runs only on "确定".
     */
    public static void confirm(Activity activity, CharSequence message, final OnConfirm onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onConfirm != null) {
                            onConfirm.onConfirm();
                        }
                    }
                })
                .show();
    }

    public interface OnConfirm {
        void onConfirm();
    }
}
