/*
 * Sums and empties the files under the app's internal and external cache folders. Size is walked
 * recursively and formatted as K, M or G text; clearing deletes everything inside each folder but
 * keeps the folder itself.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * @Description 应用缓存（内部和外部缓存目录）的大小与清除
 */
public class ImageFileCache {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null folder, which getExternalCacheDir gives when external storage is unavailable,
        // counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first so each folder is empty when its own delete runs; failed
            // deletes are not reported.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Below 1 KB shows "0M"; otherwise two decimals in K, M or G, e.g. 1536 bytes is "1.50K".
     */
    private static String getFormatSize(long size) {
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0M";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // For example 3,145,728 bytes is 3072 K, then exactly 3 M, giving "3.00M".
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
