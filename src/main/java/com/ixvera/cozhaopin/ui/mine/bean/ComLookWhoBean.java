/*
 * Holds one person's display values, all as strings: identity and photo, city and job class ids,
 * education and experience, and a salary range split into minimum and maximum.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ComLookWhoBean {
    /**
     * This id is a string, unlike the int ids in AccretionServiceBean and BlackListBean, so
     * compare it with equals.
     */
    private String id;
    private String real_name;
    private String user_photo;
    /**
     * Stored as a class id string; no lookup to a display name happens here.
     */
    private String city_classid;
    private String education;
    private String experience;
    private String job_classid;
    /**
     * Both salary bounds are text, so comparing or formatting them needs parsing first. Nothing
     * here checks that minsalary is at most maxsalary.
     */
    private String minsalary;
    private String maxsalary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCity_classid() {
        return city_classid;
    }

    public void setCity_classid(String city_classid) {
        this.city_classid = city_classid;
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
