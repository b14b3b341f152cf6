/*
 * One entry with an int uid plus username and avatars strings, exposed through plain getters and
 * setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class BlackListBean {
    /**
     * Because uid is a primitive int, an entry whose uid was never set reports 0 rather than null.
     */
    private int uid;
    private String username;
    private String avatars;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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
}
