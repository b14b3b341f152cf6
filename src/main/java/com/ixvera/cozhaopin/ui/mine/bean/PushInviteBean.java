/*
 * Holds a user's name, avatar, mobile number and registration time as Strings, read and written
 * through plain accessors with no format checks.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class PushInviteBean {
    private String username;
    private String avatars;
    private String mobile;
    /**
     * reg_time is kept as raw text; parsing it into a date is left to callers.
     */
    private String reg_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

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
