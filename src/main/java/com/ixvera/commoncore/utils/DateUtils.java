package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd".
 */
public class DateUtils {

    /** "2000-1-5" or "2000-01-05" to a date; null if it doesn't parse. */
    public static Date YmdToDate(String ymd) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(ymd);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date as "yyyy-MM-dd", e.g. "2000-01-05". */
    public static String parseYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
