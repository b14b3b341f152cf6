/*
 * Combines two int counters, today and days, with a list of SignInBean records. The ints read 0
 * and the list is null until their setters run.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class SignInTotalBean {
    private int today;
    private int days;
    private List<SignInBean> data;

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public List<SignInBean> getData() {
        return data;
    }

    public void setData(List<SignInBean> data) {
        this.data = data;
    }
}
