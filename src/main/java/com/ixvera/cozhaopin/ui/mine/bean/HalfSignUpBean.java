/*
 * Like HalfSignBean, it holds apply_id, real_name, user_photo and mobile. It adds wechat, remark
 * and an int apply_status, and it has no uid or job_name.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class HalfSignUpBean {
    private String apply_id;
    private String real_name;
    private String user_photo;
    private String mobile;
    private String wechat;
    private String remark;
    /**
     * apply_status is the only non-string field. A status that was never set reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int apply_status;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }
}
