/*
 * Carries a mobile string and a reg_time string exactly as given, with no parsing or checking;
 * both are null until set.
 */
package com.ixvera.cozhaopin.bean;

public class InviteBean {
    private String mobile;
    private String reg_time;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }
}
