/*
 * Holds one job record with a nested company profile as a mutable object. It has plain getters and
 * setters and no logic beyond a null check on the audit reason. Both the outer class and
 * ProfileBean implement Serializable, so an instance with its profile attached can be written
 * whole through Java serialization. No field depends on another, and no call order is needed: each
 * value is set on its own and read back as stored.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written with the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class AllDaYBean implements Serializable {

    private String id;
    private String jobs_name;
    /**
     * minwage and maxwage are Strings, so nothing here checks that either is numeric or that the
     * minimum does not exceed the maximum. Callers that compare them must parse them first.
     */
    private String minwage;
    private String maxwage;
    /**
     * Primitive int fields such as this one read as 0 when never set, so an unset value cannot be
     * told apart from an explicit 0. String fields read as null instead.
     */
    private int salary_type;
    private int emergency;
    private int sex;
    private String age;
    private String amount;
    private String report;
    private String jobid;
    private String jobcid;
    private String postid;
    private String provid;
    private String cityid;
    private String district;
    private String education;
    private int is_graduate;
    private String lang;
    private String experience;
    private int audit;
    private String audit_reason;
    private String reason;
    private int job_status;
    /**
     * Must stay a Serializable type. A non-null profile that was not Serializable would make
     * writing the outer object throw NotSerializableException.
     */
    private ProfileBean profile;
    private String rec;
    private String refreshtime;
    private int im_type;
    /**
     * click is a String here, whereas CompanyInfoBean keeps its click field as an int, so values
     * cannot be copied between the two without conversion.
     */
    private String click;
    /**
     * Unlike the other getters, this one never returns null: a field that was never set comes back
     * as "".
     */
    public String getAudit_reason() {
        return audit_reason == null ? "" : audit_reason;
    }

    public void setAudit_reason(String audit_reason) {
        // Null is stored as "", so the field is non-null after this setter runs. The getter
        // repeats the check for the case where the setter was never called.
        this.audit_reason = audit_reason == null ? "" : audit_reason;
    }

    /**
     * reason and audit_reason are separate fields: setting one never changes the other, and only
     * audit_reason gets the null-to-empty handling.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefreshtime() {
        return refreshtime;
    }

    public void setRefreshtime(String refreshtime) {
        this.refreshtime = refreshtime;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public int getJob_status() {
        return job_status;
    }

    public void setJob_status(int job_status) {
        this.job_status = job_status;
    }

    public int getIm_type() {
        return im_type;
    }

    public void setIm_type(int im_type) {
        this.im_type = im_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobs_name() {
        return jobs_name;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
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

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public int getEmergency() {
        return emergency;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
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

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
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

    public int getIs_graduate() {
        return is_graduate;
    }

    public void setIs_graduate(int is_graduate) {
        this.is_graduate = is_graduate;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing AllDaYBean. It
     * is a different type from CompanyBean.ProfileBean even though both hold the same seven
     * fields, so one cannot be assigned to the other.
     */
    public static class ProfileBean implements Serializable {

        private String comp_name;
        private String financing;
        private String comptype;
        private String trade;
        private String logo;
        private String welfare;
        private String scale;

        /**
         * Each getter in this class returns the stored reference as is, so any field never set
         * reads as null.
         */
        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getComp_name() {
            return comp_name;
        }

        public void setComp_name(String comp_name) {
            this.comp_name = comp_name;
        }

        public String getFinancing() {
            return financing;
        }

        public void setFinancing(String financing) {
            this.financing = financing;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }
    }
}
