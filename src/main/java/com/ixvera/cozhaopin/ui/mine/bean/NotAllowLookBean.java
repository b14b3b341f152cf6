/*
 * Carries six String details of a company (name, province, financing, scale, trade and welfare)
 * through plain getters and setters. No field is checked or given a default, so any of them may be
 * null until it is set.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class NotAllowLookBean {
    private String comp_name;
    private String province;
    private String financing;
    private String scale;
    private String trade;
    /**
     * welfare is a single String, not a list. If it holds several items, splitting them is left to
     * the caller.
     */
    private String welfare;

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }
}
