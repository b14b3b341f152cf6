/*
 * Holds three Strings whose getters and setters both turn null into "", so no getter here ever
 * returns null. im_type is a String here, while AllDaYBean keeps im_type as an int.
 */
package com.ixvera.cozhaopin.bean;

public class ExChangeBean {
    private String phone;
    private String wx;
    private String im_type;

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getWx() {
        return wx == null ? "" : wx;
    }

    public void setWx(String wx) {
        this.wx = wx == null ? "" : wx;
    }

    public String getIm_type() {
        return im_type == null ? "" : im_type;
    }

    public void setIm_type(String im_type) {
        this.im_type = im_type == null ? "" : im_type;
    }
}
