/*
 * Holds one history entry's title string, which is null until set.
 */
package com.ixvera.cozhaopin.bean;

public class HistoryBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
