/*
 * Pairs an int count with a dateFormat string; the count reads 0 when unset and the string may be
 * null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ComSearchLineDataBean {

    private int counts;
    private String dateFormat;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

}
