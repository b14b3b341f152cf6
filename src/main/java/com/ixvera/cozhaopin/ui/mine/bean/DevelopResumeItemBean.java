/*
 * Holds an item's id and price together with wechat and wechat_code values, all as strings,
 * through plain accessors.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class DevelopResumeItemBean {
    private String id;
    /**
     * The price is kept as text, so any arithmetic or comparison requires the caller to parse it.
     */
    private String price;
    private String wechat;
    private String wechat_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat_code() {
        return wechat_code;
    }

    public void setWechat_code(String wechat_code) {
        this.wechat_code = wechat_code;
    }
}
