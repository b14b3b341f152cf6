// Stand-in for the haibin CalendarView library (com.haibin.calendarview), which no registry serves.
package com.haibin.calendarview;

import java.util.Locale;

/** One day of a CalendarView; month counts from 1. */
public class Calendar {

    final int year;
    final int month;
    final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Comparable form: 20240315 for 15 March 2024. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** The start of the day, local time. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
