/*
 * Holds the five invoice details of a recent bill (type, title, tax number, mobile and email), all
 * strings passed through unchanged getters and setters.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class RecentBilsInfoBean {
    /**
     * inv_type is kept as a String; no values for it are defined or checked here.
     */
    private String inv_type;
    private String title;
    private String tax_no;
    private String mobile;
    private String email;

    public String getInv_type() {
        return inv_type;
    }

    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
