/*
 * Holds a uid, mobile and password as strings, with plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class HrAccountBean {
    /**
     * uid is a string here, unlike the int uid in BlackListBean, so compare it with equals.
     */
    private String uid;
    private String mobile;
    private String password;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
