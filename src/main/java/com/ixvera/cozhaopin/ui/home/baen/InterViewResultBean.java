/*
 * Holds six string fields about an interview result and never hands back null. Each setter stores
 * an empty string in place of null. Each getter repeats the check because a field stays null until
 * its setter runs.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class InterViewResultBean {
    private String title;

    private String jobs_name;

    private String id;

    private String jobs_id;

    private String time;

    private String toUserId;

    /**
     * Returns "" rather than null, so callers can display or compare the value without a null
     * check.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title==null?"":title;
    }

    public String getJobs_name() {
        return jobs_name==null?"":jobs_name;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name==null?"":jobs_name;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getJobs_id() {
        return jobs_id==null?"":jobs_id;
    }

    public void setJobs_id(String jobs_id) {
        this.jobs_id = jobs_id==null?"":jobs_id;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time==null?"":time;
    }

    public String getToUserId() {
        return toUserId==null?"":toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId==null?"":toUserId;
    }
}
