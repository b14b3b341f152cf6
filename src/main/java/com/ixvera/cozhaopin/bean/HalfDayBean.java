/*
 * Holds one job record as flat fields with plain getters and setters: ids, job name, category,
 * place, amount, wage with wage_type and settlement, deadline, update time, audit data, job_status
 * and rec. Most fields are Strings and start null. is_deadline, audit and job_status are ints and
 * start at 0, so an unset int cannot be told apart from a stored 0. No setter checks or converts
 * its input.
 */
package com.ixvera.cozhaopin.bean;

public class HalfDayBean {
    private String id;
    /**
     * id, apply_id and comid are three separate identifiers kept as text; nothing here links them.
     */
    private String apply_id;
    private String comid;
    private String job_name;
    private String category;
    private String cityid;
    private String district;
    /**
     * amount and wage are Strings, so arithmetic or comparison needs parsing by the caller; "10"
     * and "10.0" are stored as different values.
     */
    private String amount;
    private String wage;
    private String wage_type;
    private String settlement;
    private String deadline;
    /**
     * An int flag alongside the deadline String; the two are set separately, so this class does
     * not keep them consistent.
     */
    private int is_deadline;
    private String up_date;
    /**
     * audit is an int while audit_reason is a String; setting one leaves the other unchanged.
     */
    private int audit;
    private String audit_reason;
    private int job_status;
    private String rec;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getComid() {
        return comid;
    }

    public void setComid(String comid) {
        this.comid = comid;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getWage_type() {
        return wage_type;
    }

    public void setWage_type(String wage_type) {
        this.wage_type = wage_type;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getIs_deadline() {
        return is_deadline;
    }

    public void setIs_deadline(int is_deadline) {
        this.is_deadline = is_deadline;
    }

    public String getUp_date() {
        return up_date;
    }

    public void setUp_date(String up_date) {
        this.up_date = up_date;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getAudit_reason() {
        return audit_reason;
    }

    public void setAudit_reason(String audit_reason) {
        this.audit_reason = audit_reason;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }
}
