/*
 * Plain holder for the filter values edu, exp, jobType, hy, minwage and maxwage. Every value is a
 * String, null until its setter runs.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class FliterParmsBean {
    private String edu;
    private String exp;
    private String jobType;
    private String hy;
    /**
     * The wage bounds stay strings, so nothing here checks that either one is numeric or that
     * minwage is at most maxwage.
     */
    private String minwage;
    private String maxwage;

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getHy() {
        return hy;
    }

    public void setHy(String hy) {
        this.hy = hy;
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
}
