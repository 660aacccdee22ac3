// Stand-in for the Aliyun VOD common library (not served here): file helpers.
package com.aliyun.vod.common.utils;

import java.io.File;

public class FileUtils {
    /** Deletes everything inside the directory, keeping the directory itself. */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
