/*
 * Holds one company's details for display: text fields, numeric score and map values, an
 * is_focuscomp flag and a list of publicity images. There is no logic beyond getters and setters.
 * Reference fields stay null until set. The numeric fields default to zero when the data omits
 * them, so a zero cannot be told apart from a missing value.
 */
package com.ixvera.cozhaopin.ui.home;

import java.util.List;

public class ComDetailBean {
    private String uid;
    private String comp_name;
    private String logo;
    private String comptype;
    private String trade;
    private String financing;
    private String scale;
    private String city;
    private String district;
    private String email;
    private String website;
    private String wechat;
    private String welfare;
    private String short_desc;
    private String jobs;
    /**
     * A float that starts at 0 when never set, so a company without a score reads the same as one
     * scored 0.
     */
    private float avg_score;
    /**
     * map_x, map_y and map_zoom are primitives and default to 0 when unset; check for that before
     * treating them as a real position.
     */
    private double map_x;
    private double map_y;
    private int map_zoom;
    /**
     * An int flag starting at 0; the class attaches no meaning to its values.
     */
    private int is_focuscomp;
    /**
     * Unlike is_focuscomp, this flag is held as a String, so compare it as text, for example with
     * "1".equals(...), not as a number.
     */
    private String is_comp_close;
    /**
     * May be null rather than empty when the data has no images.
     */
    private List<PublicityImgBean> publicity_img;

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

    public String getComptype() {
        return comptype;
    }

    public void setComptype(String comptype) {
        this.comptype = comptype;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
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

    public double getMap_x() {
        return map_x;
    }

    public void setMap_x(double map_x) {
        this.map_x = map_x;
    }

    public double getMap_y() {
        return map_y;
    }

    public void setMap_y(double map_y) {
        this.map_y = map_y;
    }

    public int getMap_zoom() {
        return map_zoom;
    }

    public void setMap_zoom(int map_zoom) {
        this.map_zoom = map_zoom;
    }

    public int getIs_focuscomp() {
        return is_focuscomp;
    }

    public void setIs_focuscomp(int is_focuscomp) {
        this.is_focuscomp = is_focuscomp;
    }

    public String getIs_comp_close() {
        return is_comp_close;
    }

    public void setIs_comp_close(String is_comp_close) {
        this.is_comp_close = is_comp_close;
    }

    public List<PublicityImgBean> getPublicity_img() {
        return publicity_img;
    }

    public void setPublicity_img(List<PublicityImgBean> publicity_img) {
        this.publicity_img = publicity_img;
    }

    /**
     * Each entry carries only a path string; nothing here checks that it is set or well formed.
     */
    public static class PublicityImgBean {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
