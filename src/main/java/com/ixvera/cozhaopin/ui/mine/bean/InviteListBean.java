/*
 * Holds one invite record: four strings and an int uid. Accessors pass values through unchanged,
 * so unset strings read as null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

/**
 * @discribe:邀请记录
 */
public class InviteListBean {

    private String mobile;
    private String reg_time;
    /**
     * An int rather than a String, so an unset uid reads as 0 instead of null.
     */
    private int uid;
    private String avatars;
    private String addvip_name;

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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public String getAddvip_name() {
        return addvip_name;
    }

    public void setAddvip_name(String addvip_name) {
        this.addvip_name = addvip_name;
    }
}
