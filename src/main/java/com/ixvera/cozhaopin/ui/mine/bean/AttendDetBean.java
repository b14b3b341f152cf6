/*
 * Plain data holder for one record keyed by eid and uid. It carries a name, class ids with
 * matching _value strings, counters, a status and a salary range. Only minsalary and maxsalary are
 * null-guarded and come back as "" instead of null; every other string may be null, and every int
 * reads 0 when unset.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AttendDetBean {

    private int eid;
    private int uid;
    private String name;
    private int hy;
    /**
     * job_classid and city_classid are stored as strings, each beside a matching _value string
     * further down. Nothing here keeps a pair in step, so a caller that changes one must set the
     * other itself.
     */
    private String job_classid;
    private String city_classid;
    private int type;
    private int hits;
    /**
     * lastupdate and topdate are plain int fields, and no conversion is applied to them here; any
     * unit or meaning comes from whoever fills them.
     */
    private int lastupdate;
    private int rec;
    /**
     * top and rec_resume are declared Object, so any value type can be stored, and a caller must
     * check the runtime type before casting.
     */
    private Object top;
    private int topdate;
    private Object rec_resume;
    private int status;
    /**
     * The salary bounds are strings, not numbers, so comparing them needs parsing by the caller. A
     * range with one side missing reads as "" on that side rather than null.
     */
    private String minsalary;
    private String maxsalary;
    private String work_func;
    private String hy_value;
    private String job_classid_value;
    private String city_classid_value;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHy() {
        return hy;
    }

    public void setHy(int hy) {
        this.hy = hy;
    }

    public String getJob_classid() {
        return job_classid;
    }

    public void setJob_classid(String job_classid) {
        this.job_classid = job_classid;
    }

    public String getCity_classid() {
        return city_classid;
    }

    public void setCity_classid(String city_classid) {
        this.city_classid = city_classid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    public int getRec() {
        return rec;
    }

    public void setRec(int rec) {
        this.rec = rec;
    }

    public Object getTop() {
        return top;
    }

    public void setTop(Object top) {
        this.top = top;
    }

    public int getTopdate() {
        return topdate;
    }

    public void setTopdate(int topdate) {
        this.topdate = topdate;
    }

    public Object getRec_resume() {
        return rec_resume;
    }

    public void setRec_resume(Object rec_resume) {
        this.rec_resume = rec_resume;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Checks for null on read as well as on write, since a field that was never assigned still
     * holds null.
     */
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
