/*
 * Holds one job record with a nested company profile and a list of LastHr entries, plus a
 * selection flag and a distance string that AllDaYBean lacks. Apart from getLastHr and the
 * nickname accessors in LastHr, each accessor stores and returns its field unchanged. The class
 * does not implement Serializable, unlike AllDaYBean, so writing it with an ObjectOutputStream
 * throws NotSerializableException.
 */
package com.ixvera.cozhaopin.bean;

import java.util.ArrayList;
import java.util.List;

public class CompanyBean {
    /**
     * Starts false on each new instance and changes only through setChose. It is plain instance
     * state, tied to no other field.
     */
    private boolean isChose;
    private String id;
    private String jobs_name;
    private String minwage;
    private String maxwage;
    /**
     * These int fields read as 0 until set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int salary_type;
    private String welfare;
    /**
     * distance is an opaque String; nothing here computes or formats it.
     */
    private String distance;
    private int emergency;
    /**
     * apply_id, id and jobid are separate Strings; none is derived from another.
     */
    private String apply_id;
    private int sex;
    private String age;
    private String amount;
    private String report;
    private String jobid;
    private String jobcid;
    private String postid;
    private String provid;
    private String cityid;
    private String district;
    private String education;
    private int is_graduate;
    private String lang;
    private String experience;
    private ProfileBean profile;
    /**
     * May hold null. Read it through getLastHr, which shields callers from that null.
     */
    private List<LastHr> lastHr;

    /**
     * When the field is null, a fresh empty ArrayList is returned but not stored, so items added
     * to it are lost. For example, on a new bean, getLastHr().add(hr) still leaves
     * getLastHr().size() at 0. When a list was set, the stored list itself is returned and changes
     * to it do stick.
     */
    public List<LastHr> getLastHr() {
        return lastHr == null?new ArrayList<LastHr>():lastHr;
    }

    /**
     * Stores the argument as given, including null, which getLastHr then reports as an empty list.
     */
    public void setLastHr(List<LastHr> lastHr) {
        this.lastHr = lastHr;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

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

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public int getEmergency() {
        return emergency;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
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

    public int getIs_graduate() {
        return is_graduate;
    }

    public void setIs_graduate(int is_graduate) {
        this.is_graduate = is_graduate;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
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

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * A separate type from AllDaYBean.ProfileBean with the same seven fields. This one is not
     * Serializable, and values must be copied field by field to move between the two.
     */
    public static class ProfileBean {

        private String comp_name;
        private String logo;
        private String trade;
        private String welfare;
        private String financing;
        private String comptype;
        private String scale;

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

        public String getFinancing() {
            return financing;
        }

        public void setFinancing(String financing) {
            this.financing = financing;
        }

        public String getComptype() {
            return comptype;
        }

        public void setComptype(String comptype) {
            this.comptype = comptype;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }
    }

    /**
     * Static nested holder for a single nickname, collected in the lastHr list.
     */
    public static class LastHr {
        private String nickname;

        /**
         * Never returns null: an unset field reads as "".
         */
        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            // Stores null as "", so the field is non-null after any call to this setter.
            this.nickname = nickname == null ? "" : nickname;
        }
    }
}
