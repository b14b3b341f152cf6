/*
 * Holds fourteen values for one posting plus a nested ProfileBean, and implements Serializable so
 * a whole instance can be written as one object graph. Setters store values unchanged and getters
 * return them, with no validation or conversion. Unset strings read as null and an unset is_jobfav
 * reads as 0. ProfileBean is also declared Serializable, which Java serialization requires before
 * the outer object can be written with a profile attached.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a field changes it, and forms serialized earlier then fail to read back.
 */
public class JobDetailBean implements Serializable {
    private String id;
    private String jobs_name;
    private String provid;
    private String cityid;
    private String district;
    private String education;
    private String experience;
    private String age;
    /**
     * Wages are strings, so comparing them as text misorders them: "900" sorts after "1000". Parse
     * them first; parsing throws NumberFormatException on empty or non-numeric text.
     */
    private String minwage;
    private String maxwage;
    private String contents;
    private String duty;
    /**
     * A String here, while is_jobfav below is an int, so the two are tested differently, for
     * example "1".equals(is_apply) against is_jobfav == 1.
     */
    private String is_apply;
    /**
     * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int is_jobfav;
    /**
     * Null until set, so code reading company fields through getProfile must check for null first.
     */
    private ProfileBean profile;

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

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public int getIs_jobfav() {
        return is_jobfav;
    }

    public void setIs_jobfav(int is_jobfav) {
        this.is_jobfav = is_jobfav;
    }

    /**
     * Returns the ProfileBean instance held here, so changes made through it alter this bean.
     */
    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Static nested and Serializable itself. Without that, serializing a JobDetailBean with a
     * non-null profile would throw NotSerializableException.
     */
    public static class ProfileBean implements Serializable {
        private String uid;
        private String comp_name;
        private String logo;
        private String city;
        private String comptype;
        private String financing;
        private String scale;
        private String trade;
        /**
         * welfare is one string rather than a list, so any splitting into items has to be done by
         * the caller.
         */
        private String welfare;
        private String contact;
        private String comment;
        private String address;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getComptype() {
            return comptype;
        }

        public void setComptype(String comptype) {
            this.comptype = comptype;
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

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
