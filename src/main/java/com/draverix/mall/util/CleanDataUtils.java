/*
 * Measures and empties the app's internal cache directory, plus the external one when external
 * storage is mounted. Size is summed recursively over every regular file and formatted in units of
 * 1024; clearing deletes each child through FileUtils.deleteDir but leaves the directories.
 * Neither path fails on a null or missing directory: it counts as zero or is skipped.
 */
package com.draverix.mall.util;

import android.content.Context;
import android.os.Environment;

import com.draverix.commonlib.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CleanDataUtils {

    private CleanDataUtils() {
    }

    /**
     * Total size of the cache directories as text, e.g. "0K", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which getFolderSize counts as zero.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        // listFiles returns null for a non-directory or on an I/O error, hence the guard.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteDir(child);
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Units step by 1024: 1536 bytes gives 1.5 kilobytes, so "1.50KB"; anything under 1024
        // bytes reads "0K".
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Locale.US keeps the decimal point a dot whatever the device locale.
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        return String.format(Locale.US, "%.2fGB", gigaByte);
    }
}
