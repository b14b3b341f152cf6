/*
 * Wraps a single creation-time String for one sign-in record.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class SignInBean {
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
