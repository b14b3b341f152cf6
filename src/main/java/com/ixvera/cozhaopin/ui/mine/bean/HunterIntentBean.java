/*
 * Holds one resume intent entry together with an ifChose selection flag, and implements
 * Serializable so instances can go through Java serialization. The string fields from eid to
 * maxsalary handle null in both directions: setters store "" for null, and getters return "" for a
 * null field. For example, setName(null) followed by getName() gives "". The last six string
 * fields and the Object top are stored and returned exactly as given.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.io.Serializable;

/**
 * @discribe:发送邀请中的简历意向数据
 */
public class HunterIntentBean implements Serializable {
    /**
     * This is a primitive, so it starts false on a new instance and never needs null handling.
     */
    private boolean ifChose;//是否选中了这项，用于发送猎头,
    private String eid;
    private String uid;
    private String name;
    private String hy;
    private String type;
    private String hits;
    private String lastupdate;
    private String rec;
    /**
     * Typed as Object, so whatever is set comes back unchanged, including null. Unlike the
     * neighbouring strings, it gets no mapping to "".
     */
    private Object top;
    private String topdate;
    private String rec_resume;
    private String status;
    private String minsalary;
    private String maxsalary;
    private String job_classid;
    private String city_classid;
    private String work_func;
    private String hy_value;
    private String job_classid_value;
    private String city_classid_value;

    public boolean isIfChose() {
        return ifChose;
    }

    public void setIfChose(boolean ifChose) {
        this.ifChose = ifChose;
    }

    public String getEid() {
        // The setter already maps null to "", so this check matters for a field that was never
        // set. Such a field still holds its default null and reads as "".
        return eid == null ? "" : eid;
    }

    public void setEid(String eid) {
        // After any call to this setter the stored value is never null. The same holds for each
        // setter down to setMaxsalary.
        this.eid = eid == null ? "" : eid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getHy() {
        return hy == null ? "" : hy;
    }

    public void setHy(String hy) {
        this.hy = hy == null ? "" : hy;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getHits() {
        return hits == null ? "" : hits;
    }

    public void setHits(String hits) {
        this.hits = hits == null ? "" : hits;
    }

    public String getLastupdate() {
        return lastupdate == null ? "" : lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate == null ? "" : lastupdate;
    }

    public String getRec() {
        return rec == null ? "" : rec;
    }

    public void setRec(String rec) {
        this.rec = rec == null ? "" : rec;
    }

    public Object getTop() {
        return top;
    }

    public void setTop(Object top) {
        this.top = top;
    }

    public String getTopdate() {
        return topdate == null ? "" : topdate;
    }

    public void setTopdate(String topdate) {
        this.topdate = topdate == null ? "" : topdate;
    }

    public String getRec_resume() {
        return rec_resume == null ? "" : rec_resume;
    }

    public void setRec_resume(String rec_resume) {
        this.rec_resume = rec_resume == null ? "" : rec_resume;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getMinsalary() {
        return minsalary == null ? "" : minsalary;
    }

    public void setMinsalary(String minsalary) {
        this.minsalary = minsalary == null ? "" : minsalary;
    }

    public String getMaxsalary() {
        return maxsalary == null ? "" : maxsalary;
    }

    public void setMaxsalary(String maxsalary) {
        this.maxsalary = maxsalary == null ? "" : maxsalary;
    }

    /**
     * From here on, getters return the raw field. So job_classid, city_classid, work_func,
     * hy_value, job_classid_value and city_classid_value may come back null and need a null check
     * by the caller.
     */
    public String getJob_classid() {
        return job_classid;
    }

    public void setJob_classid(String job_classid) {
        // Stores the argument as given, null included, unlike the setters above.
        this.job_classid = job_classid;
    }

    public String getCity_classid() {
        return city_classid;
    }

    public void setCity_classid(String city_classid) {
        this.city_classid = city_classid;
    }

    public String getWork_func() {
        return work_func;
    }

    public void setWork_func(String work_func) {
        this.work_func = work_func;
    }

    public String getHy_value() {
        return hy_value;
    }

    public void setHy_value(String hy_value) {
        this.hy_value = hy_value;
    }

    public String getJob_classid_value() {
        return job_classid_value;
    }

    public void setJob_classid_value(String job_classid_value) {
        this.job_classid_value = job_classid_value;
    }

    public String getCity_classid_value() {
        return city_classid_value;
    }

    public void setCity_classid_value(String city_classid_value) {
        this.city_classid_value = city_classid_value;
    }
}
