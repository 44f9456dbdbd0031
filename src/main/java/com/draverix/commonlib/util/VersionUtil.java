package com.draverix.commonlib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    private VersionUtil() {
    }

    /**
     * The versionName of the running app, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
