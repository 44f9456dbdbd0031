/*
 * Static logging front over android.util.Log that copies some levels into files. d and i go only
 * to logcat. w and e also append to the runtime log, and network appends to the network log. Until
 * initialize runs, every path is null and write does nothing. write is synchronized, so lines from
 * different threads do not interleave within a file.
 */
package com.draverix.commonlib.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat. Warnings and errors are also appended to the runtime log and network errors to
 * the network log; the paths given to initialize are relative to external storage. A log file that
 * cannot be written (no storage or permission) is skipped.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private static String sRuntimeLogPath;
    private static String sNetworkLogPath;
    private static String sOperationLogPath;

    private LogUtil() {
    }

    public static void initialize(String runtimeLogPath, String networkLogPath, String operationLogPath) {
        sRuntimeLogPath = runtimeLogPath;
        sNetworkLogPath = networkLogPath;
        sOperationLogPath = operationLogPath;
    }

    public static void d(String tag, String msg) {
        // String.valueOf logs a null msg as the text "null" instead of passing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, String.valueOf(msg), tr);
    }

    /**
     * w has no tag parameter; both logcat and the runtime file get the fixed TAG.
     */
    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
        write(sRuntimeLogPath, "W", TAG, msg, null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
        write(sRuntimeLogPath, "E", tag, msg, tr);
    }

    public static void e(Throwable tr) {
        // tr must not be null. Its message, which may itself be null, becomes the logged text.
        e(TAG, tr.getMessage(), tr);
    }

    /**
     * A failed request or a response that could not be read.
     */
    public static void network(Throwable tr) {
        // tr must not be null. A null message shows as "null" in both logcat and the file.
        Log.e("network", String.valueOf(tr.getMessage()), tr);
        write(sNetworkLogPath, "E", "network", tr.getMessage(), tr);
    }

    private static synchronized void write(String path, String level, String tag, String msg, Throwable tr) {
        // A null path means initialize has not run or set no file for this log, so the line
        // reaches logcat only.
        if (path == null) {
            return;
        }
        // The path is relative to the external storage root, e.g. "app/log/run.txt" becomes
        // <storage root>/app/log/run.txt.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        File dir = file.getParentFile();
        // Missing parent directories are created first. If that fails, the line is dropped without
        // an exception reaching the caller.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // FileWriter opens in append mode, so each call adds to the file. try-with-resources
        // closes it even when printing fails.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.println(time + " " + level + "/" + tag + ": " + msg);
            if (tr != null) {
                tr.printStackTrace(writer);
            }
        } catch (IOException | SecurityException e) {
            // IO and permission failures go to logcat only and are never thrown back to the
            // logging caller.
            Log.w(TAG, "log file not written: " + file, e);
        }
    }
}
