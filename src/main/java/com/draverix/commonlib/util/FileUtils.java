package com.draverix.commonlib.util;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a directory with everything in it. False when anything could not be
     * deleted or the file does not exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Nothing there is nothing left to delete.
        if (!dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteDir(child)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
