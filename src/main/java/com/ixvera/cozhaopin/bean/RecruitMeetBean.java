/*
 * Carries id, title, job_date and address strings, a subset of the fields in RecruitDetailBean;
 * nothing copies values between the two classes. Each field is null until set.
 */
package com.ixvera.cozhaopin.bean;

public class RecruitMeetBean {
    private String id;
    private String title;
    private String job_date;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
