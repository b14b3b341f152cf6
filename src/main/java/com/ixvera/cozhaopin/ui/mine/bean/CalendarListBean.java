/*
 * Holds two int fields, day and status, each with a getter and setter; both read 0 until set.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CalendarListBean {
    private int day;
    private int status;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
