/*
 * Plain data holder for one hello-chat entry; HiChatAdapter reads its nickname and avatar. Only
 * uid, job_id and comid are null-safe: their setters store "" for null, and their getters return
 * "" while the field is still null. The other fields pass values through unchanged.
 */
package com.ixvera.cozhaopin.ui.message.bean;

public class HiChatBean{

    private String uid;//接收者uid
    private String job_id;
    private String comid;
    private String job_classid;
    private String postid;
    private String jobs_name;
    private String nickname;
    private String avatar;

    /**
     * Returns "" even before any setter runs, so callers can compare or concatenate the id without
     * a null check.
     */
    public String getUid() {
        return uid == null ? "" : uid;

    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getJob_id() {
        return job_id == null ? "" : job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id == null ? "" : job_id;
    }

    public String getComid() {
        return comid == null ? "" : comid;
    }

    public void setComid(String comid) {
        this.comid = comid == null ? "" : comid;
    }

    /**
     * From here on the accessors do no null mapping, so an unset or null field comes back as null.
     */
    public String getJob_classid() {
        return job_classid;
    }

    public void setJob_classid(String job_classid) {
        this.job_classid = job_classid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getJobs_name() {
        return jobs_name;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
