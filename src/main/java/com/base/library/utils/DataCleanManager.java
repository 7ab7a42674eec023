/*
 * Measures and clears the app's cache: the internal cache folder and, when present, the external
 * one. The size is shown as text such as "0K", "12.50KB" or "3.20MB".
 */
package com.base.library.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * Sums the internal cache and, only when getExternalCacheDir returns a folder, the external
     * one, then formats the total. Example: 1536 bytes internal and no external folder gives 1.5
     * KB, shown as "1.50KB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    /**
     * Empties both cache folders but keeps the folders themselves, so later writes into them still
     * work.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        // A null argument, or a plain file passed in place of a folder, is left untouched.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null when the folder cannot be read; nothing is deleted then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete does not remove a directory that
            // still has entries. Each delete result is ignored, so an entry that cannot be removed
            // stays without notice.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as 0, and a plain file counts as its length; folders add up their
        // children recursively.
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

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K", not as a byte count. Example: 5,242,880 bytes
        // gives 5120 KB, then 5 MB, then "5.00MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the short decimal form, so half-up rounding acts on
        // digits such as 1.005 and not on the binary expansion. The scale of 2 always gives two
        // decimals, and toPlainString avoids exponent notation.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
