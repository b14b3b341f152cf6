/*
 * Plain data holder for a set of int counters (resume_count, fav, jobfav, partfav, chat_count,
 * interview, the two per-kind resume counts and talent_pool) plus two strings, look_resume and
 * look_job. Each int reads 0 when unset. Only the two strings are null-guarded, turning null into
 * "" on both read and write.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CountsInfoBean {

    private int resume_count;
    private int fav;
    private int jobfav;
    /**
     * jobfav and partfav sit beside fav, and jobs_resume_count and partjob_resume_count sit beside
     * resume_count. Each is its own field, so no total is derived from the parts here.
     */
    private int partfav;
    private int chat_count;
    private int interview;
    private int jobs_resume_count;
    private int partjob_resume_count;
    private int talent_pool;
    /**
     * look_resume and look_job are strings while every other field is an int, so they are returned
     * as stored and never converted.
     */
    private String look_resume;
    private String look_job;

    public String getLook_resume() {
        // The getter guards against null too, since the field stays null until the setter runs.
        return look_resume==null ? "" : look_resume;
    }

    public void setLook_resume(String look_resume) {
        this.look_resume = look_resume==null ? "" : look_resume;;
    }

    public String getLook_job() {
        return look_job ==null ? "" : look_job;
    }

    public void setLook_job(String look_job) {
        this.look_job = look_job ==null ? "" : look_job;
    }

    public int getTalent_pool() {
        return talent_pool;
    }

    public void setTalent_pool(int talent_pool) {
        this.talent_pool = talent_pool;
    }

    public int getJobs_resume_count() {
        return jobs_resume_count;
    }

    public void setJobs_resume_count(int jobs_resume_count) {
        this.jobs_resume_count = jobs_resume_count;
    }

    public int getPartjob_resume_count() {
        return partjob_resume_count;
    }

    public void setPartjob_resume_count(int partjob_resume_count) {
        this.partjob_resume_count = partjob_resume_count;
    }

    public int getInterview() {
        return interview;
    }

    public void setInterview(int interview) {
        this.interview = interview;
    }

    public int getChat_count() {
        return chat_count;
    }

    public void setChat_count(int chat_count) {
        this.chat_count = chat_count;
    }

    public int getJobfav() {
        return jobfav;
    }

    public void setJobfav(int jobfav) {
        this.jobfav = jobfav;
    }

    public int getPartfav() {
        return partfav;
    }

    public void setPartfav(int partfav) {
        this.partfav = partfav;
    }

    public int getResume_count() {
        return resume_count;
    }

    public void setResume_count(int resume_count) {
        this.resume_count = resume_count;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
