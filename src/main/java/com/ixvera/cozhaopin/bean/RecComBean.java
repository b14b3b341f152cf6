/*
 * Holds one company summary as nine string fields plus a float avg_score. Each value is stored and
 * returned unchanged.
 */
package com.ixvera.cozhaopin.bean;

public class RecComBean {
    /**
     * uid is a plain string here, and nothing checks it against any other bean.
     */
    private String uid;
    private String comp_name;
    private String logo;
    private String city;
    private String comptype;
    private String financing;
    private String scale;
    private String trade;
    /**
     * jobs is one string rather than a list, and this class does no splitting or counting on it.
     */
    private String jobs;
    /**
     * A float, so an unset score reads as 0.0 and cannot be told from a real zero. A float keeps
     * about seven significant digits, so 4.5 is exact but 4.1 is stored as about 4.0999999.
     */
    private float avg_score;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComptype() {
        return comptype;
    }

    public void setComptype(String comptype) {
        this.comptype = comptype;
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

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public float getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(float avg_score) {
        this.avg_score = avg_score;
    }
}
