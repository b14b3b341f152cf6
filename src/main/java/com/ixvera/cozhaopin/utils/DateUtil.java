/*
 * Turns a millisecond timestamp string into a yyyy-MM-dd date.
 */
package com.ixvera.cozhaopin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳转换
 */
public class DateUtil {

    /**
     * A millisecond timestamp as yyyy-MM-dd.
     */
    public static String stampToDate(String stamp) {
        // Whitespace is trimmed before parsing, a non-numeric string throws NumberFormatException,
        // and the date is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
    }
}
