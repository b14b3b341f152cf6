/*
 * Holds a detail record as ten string fields and an int is_apply. Values are stored and returned
 * as given, with no date, price or text parsing.
 */
package com.ixvera.cozhaopin.bean;

public class RecruitDetailBean {
    private String title;
    private String zbf;
    /**
     * job_date is raw text, so ordering records by it compares characters, not dates. "2-01" sorts
     * after "10-01" unless the text is zero-padded and year-first.
     */
    private String job_date;
    private String address;
    private String bus_line;
    private String content;
    private String media;
    /**
     * price is a string, so arithmetic needs parsing, and parsing throws NumberFormatException on
     * empty or non-numeric text.
     */
    private String price;
    private String assign;
    private String pic_url;
    /**
     * An int here, while JobDetailBean keeps its is_apply as a String, so code handling both must
     * compare 1 and "1" differently. An unset value reads as 0.
     */
    private int is_apply;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZbf() {
        return zbf;
    }

    public void setZbf(String zbf) {
        this.zbf = zbf;
    }

    public String getJob_date() {
        return job_date;
    }

    public void setJob_date(String job_date) {
        this.job_date = job_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBus_line() {
        return bus_line;
    }

    public void setBus_line(String bus_line) {
        this.bus_line = bus_line;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAssign() {
        return assign;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(int is_apply) {
        this.is_apply = is_apply;
    }
}
