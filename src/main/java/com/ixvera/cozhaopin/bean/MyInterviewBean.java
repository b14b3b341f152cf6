/*
 * Flattens one record into twenty-three fields at a single level, with no nested objects. Every
 * field is a plain mutable value that is stored and returned as is, so nothing links jobid to
 * jobs_name or checks that minwage is not above maxwage. Strings start as null, while is_browse
 * and score start at 0.
 */
package com.ixvera.cozhaopin.bean;

public class MyInterviewBean {
    private String id;
    private String uid;
    /**
     * jobid and jobcid are separate strings, so setting one leaves the other unchanged.
     */
    private String jobid;
    private String jobcid;
    private String jobs_name;
    private String title;
    private String cityid;
    private String district;
    private String education;
    /**
     * Stored as text, so numeric work needs parsing. "800" and "1200" compare wrongly as strings
     * because '8' sorts after '1'.
     */
    private String minwage;
    private String maxwage;
    /**
     * intertime is kept as received, with no date parsing, so its format is whatever the setter
     * was given.
     */
    private String intertime;
    /**
     * An int, unlike com_status and is_comment, which are strings. An unset value reads as 0, the
     * same as an explicit 0.
     */
    private int is_browse;
    private String com_status;
    /**
     * A String, so tests against it compare text, for example "1".equals(getIs_comment()).
     */
    private String is_comment;
    private String comp_name;
    private String logo;
    private String address;
    /**
     * real_name and user_photo sit at the same level as comp_name and logo; nothing groups them
     * into a separate object.
     */
    private String real_name;
    private String user_photo;
    private String remark;
    /**
     * comment and remark are separate strings, and neither is tied to the value of is_comment.
     */
    private String comment;
    /**
     * A plain int with no range check, so setScore accepts negatives or any other int.
     */
    private int score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getJobcid() {
        return jobcid;
    }

    public void setJobcid(String jobcid) {
        this.jobcid = jobcid;
    }

    public String getJobs_name() {
        return jobs_name;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMinwage() {
        return minwage;
    }

    public void setMinwage(String minwage) {
        this.minwage = minwage;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public String getIntertime() {
        return intertime;
    }

    public void setIntertime(String intertime) {
        this.intertime = intertime;
    }

    public int getIs_browse() {
        return is_browse;
    }

    public void setIs_browse(int is_browse) {
        this.is_browse = is_browse;
    }

    public String getCom_status() {
        return com_status;
    }

    public void setCom_status(String com_status) {
        this.com_status = com_status;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
