/*
 * Pairs a true_name string with a qrcode string; the setters store whatever they receive, null
 * included, and the getters return it unchanged.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class BindAccountInfoBean {
    private String true_name;
    private String qrcode;

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
