/*
 * Plain data record for one entry: ids, jobs_name, a wage range, cityid, district, education and
 * experience, all as strings, plus a nested ProfileBean. Each getter returns exactly what its
 * setter stored, or null if the setter never ran. Nothing is parsed, checked or converted.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class LookBean {
    private String id;
    private String jobid;
    private String jobcid;
    private String jobs_name;
    /**
     * minwage and maxwage are strings, so any comparison or arithmetic has to parse them first and
     * handle null.
     */
    private String minwage;
    private String maxwage;
    private String cityid;
    private String district;
    private String education;
    private String experience;
    /**
     * Stays null unless setProfile is called, so callers of getProfile must check for null before
     * reading its fields.
     */
    private ProfileBean profile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    /**
     * Stores the given object itself, so later changes to that object show through getProfile.
     */
    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Static nested class, so it can be created without a LookBean. It holds comp_name, logo,
     * financing, scale and trade as strings that start null.
     */
    public static class ProfileBean {
        private String comp_name;
        private String logo;
        private String financing;
        private String scale;
        private String trade;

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

        public String getFinancing() {
            return financing;
        }

        public void setFinancing(String financing) {
            this.financing = financing;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }
    }
}
