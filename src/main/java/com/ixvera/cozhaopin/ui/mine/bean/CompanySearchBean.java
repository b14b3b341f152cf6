/*
 * Plain data holder for one company entry. It holds identity fields (uid, comp_name, shortname),
 * descriptive strings such as found_year, trade, comptype, scale and financing, a province, city
 * and district, two currency fields, a logo string, and the int counters click, jobs, famous and
 * avg_score. No accessor guards against null, so every string may be null, and every int reads 0
 * when unset.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CompanySearchBean {

    private int uid;
    private String comp_name;
    private String shortname;
    /**
     * found_year is a string, so it is stored exactly as given and is never checked as a year.
     */
    private String found_year;
    private String trade;
    private String comptype;
    /**
     * The location is kept as three separate strings; this class neither joins them nor checks
     * that a district belongs to its city or a city to its province.
     */
    private String province;
    private String district;
    private String city;
    private String scale;
    /**
     * currency and currency_type are independent strings, and nothing here keeps them consistent
     * with each other.
     */
    private String currency;
    private String currency_type;
    private String logo;
    private int click;
    /**
     * datetime is stored as a raw string; its accessors sit at the end of the class, after those
     * of avg_score.
     */
    private String datetime;
    private int jobs;
    private int famous;
    private String financing;
    /**
     * avg_score is an int, so a fractional average cannot be stored here; any rounding must happen
     * before the setter is called.
     */
    private int avg_score;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getFound_year() {
        return found_year;
    }

    public void setFound_year(String found_year) {
        this.found_year = found_year;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getComptype() {
        return comptype;
    }

    public void setComptype(String comptype) {
        this.comptype = comptype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getJobs() {
        return jobs;
    }

    public void setJobs(int jobs) {
        this.jobs = jobs;
    }

    public int getFamous() {
        return famous;
    }

    public void setFamous(int famous) {
        this.famous = famous;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public int getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(int avg_score) {
        this.avg_score = avg_score;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
