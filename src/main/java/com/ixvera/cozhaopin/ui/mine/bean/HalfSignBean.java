/*
 * Holds an apply_id, a uid, real_name, user_photo, mobile and job_name, all as strings and all
 * read and written through plain accessors with no checks.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class HalfSignBean {
    /**
     * apply_id and uid are separate string keys; nothing here ties one to the other.
     */
    private String apply_id;
    private String uid;
    private String real_name;
    private String user_photo;
    /**
     * mobile is kept as text, so a leading zero or plus sign survives unchanged.
     */
    private String mobile;
    private String job_name;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
}
