package com.draverix.commonlib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. Callers on a background thread (network and cabinet callbacks) are moved to the
 * main thread, where a toast must be shown. A null message (an error without text) shows nothing.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(final Context context, final String message) {
        if (message == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
