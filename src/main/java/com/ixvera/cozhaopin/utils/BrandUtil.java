/*
 * Answers from the Android Build fields whether the device belongs to one of two brand groups,
 * matching case-insensitively; the first group also accepts a second brand string.
 */
package com.ixvera.cozhaopin.utils;

import android.os.Build;

/**
 * 手机品牌判断，用于选择厂商推送
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
