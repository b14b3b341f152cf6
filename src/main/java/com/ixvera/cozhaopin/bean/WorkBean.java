/*
 * Holds one work history entry as String fields: id, name, industrie, start and end dates,
 * department, title, content and achievement. It is Serializable, so a whole entry can be passed
 * between screens in an Intent. No setter checks its input, and every field stays null until set.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

public class WorkBean implements Serializable {
    private String id;
    private String name;
    private String industrie;
    /**
     * sdate and edate are plain Strings, so comparing or ordering them as dates needs parsing
     * first.
     */
    private String sdate;
    private String edate;
    private String department;
    private String title;
    private String content;
    /**
     * Free text like content; no length limit is kept here.
     */
    private String achievement;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndustrie() {
        return industrie;
    }

    public void setIndustrie(String industrie) {
        this.industrie = industrie;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }
}
