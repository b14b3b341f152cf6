/*
 * Serializable holder of five String ids and three int values. Each value is read and written
 * through a plain getter and setter pair, with no validation, defaults or null handling. All
 * fields are Strings or ints, so an instance can be written whole with Java serialization.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.io.Serializable;

public class HasSubscribeBean implements Serializable {
    private String cityid;//区域名称
    private String jobid;//行业
    private String postid;//职位
    private String provid;//省份
    private String jobcid;//行业分类
    /**
     * Unset ints read as 0, so an absent wage bound and a bound of 0 look the same; nothing checks
     * minwage against maxwage.
     */
    private int maxwage;//最高薪资
    private int minwage;
    private int other;
    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getJobcid() {
        return jobcid;
    }

    public void setJobcid(String jobcid) {
        this.jobcid = jobcid;
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public int getMaxwage() {
        return maxwage;
    }

    public void setMaxwage(int maxwage) {
        this.maxwage = maxwage;
    }

    public int getMinwage() {
        return minwage;
    }

    public void setMinwage(int minwage) {
        this.minwage = minwage;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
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


}
