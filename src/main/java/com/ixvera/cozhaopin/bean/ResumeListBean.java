/*
 * Holds one entry of a list of resumes as plain fields with a getter and setter each, plus a
 * nested ExcpectBean for job class and salary range. Both classes are Serializable, so an entry
 * can travel in an Intent or Bundle as one object. Getter and setter names keep the fields'
 * underscores, such as getApply_id, so any binding by property name uses exactly those keys.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

public class ResumeListBean implements Serializable {
    private String id;
    private String apply_id;
    private String title;
    private String user_photo;
    private String datetime;
    /**
     * An int, so it reads 0 when never set, and 0 cannot be told apart from a real 0 value.
     */
    private int def;
    private String education;
    private String experience;
    private int info_status;
    /**
     * Kept as a String rather than a number, so any arithmetic or sorting needs a parse first.
     */
    private String score;
    /**
     * Null until set; callers should check it before reading the salary range.
     */
    private ExcpectBean excpect;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getDef() {
        return def;
    }

    public void setDef(int def) {
        this.def = def;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getInfo_status() {
        return info_status;
    }

    public void setInfo_status(int info_status) {
        this.info_status = info_status;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public ExcpectBean getExcpect() {
        return excpect;
    }

    public void setExcpect(ExcpectBean excpect) {
        this.excpect = excpect;
    }

    /**
     * Must be Serializable too: serializing a ResumeListBean writes this field, and a
     * non-serializable value there would throw NotSerializableException.
     */
    public static class ExcpectBean implements Serializable {
        private String job_classid;
        /**
         * Both bounds are Strings, so "9000" sorts before "10000" unless parsed to numbers first.
         */
        private String minsalary;
        private String maxsalary;

        public String getJob_classid() {
            return job_classid;
        }

        public void setJob_classid(String job_classid) {
            this.job_classid = job_classid;
        }

        public String getMinsalary() {
            return minsalary;
        }

        public void setMinsalary(String minsalary) {
            this.minsalary = minsalary;
        }

        public String getMaxsalary() {
            return maxsalary;
        }

        public void setMaxsalary(String maxsalary) {
            this.maxsalary = maxsalary;
        }
    }
}
