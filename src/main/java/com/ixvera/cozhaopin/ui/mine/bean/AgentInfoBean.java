/*
 * Plain data holder for a user record with an id, a type, a name, a mobile and an avatar, plus
 * several string flags and counts. Five string properties (is_hr, comid, is_agent,
 * user_invite_count, total_invite_count) never return null, while username, mobile and avatars are
 * returned as stored.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AgentInfoBean {

    /**
     * uid and utype are primitives, so they read 0 when never set.
     */
    private int uid;
    private int utype;
    private String username;
    private String mobile;
    private String avatars;
    private String is_hr;
    private String comid;
    private String is_agent;
    private String user_invite_count;
    private String total_invite_count;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    /**
     * The getter repeats the null check because a field that was never set, or was filled without
     * going through the setter, is still null. Mapping null to "" on both read and write lets
     * callers use the value without a null test.
     */
    public String getIs_hr() {
        return is_hr ==null ? "" : is_hr;
    }

    public void setIs_hr(String is_hr) {
        this.is_hr = is_hr ==null ? "" : is_hr;
    }

    public String getComid() {
        return comid ==null ? "" : comid;
    }

    public void setComid(String comid) {
        this.comid = comid ==null ? "" : comid;
    }

    public String getIs_agent() {
        return is_agent ==null ? "" : is_agent;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent==null ? "" : is_agent;
    }

    public String getUser_invite_count() {
        return user_invite_count==null ? "" : user_invite_count;
    }

    public void setUser_invite_count(String user_invite_count) {
        this.user_invite_count = user_invite_count== null ? "" : user_invite_count;
    }

    public String getTotal_invite_count() {
        return total_invite_count==null ? "" : total_invite_count;
    }

    public void setTotal_invite_count(String total_invite_count) {
        this.total_invite_count = total_invite_count==null ? "" : total_invite_count;
    }
}
