/*
 * Holds one record of text and numeric fields and computes nothing. It has scalar fields with
 * plain accessors, two lists of small entry objects, and a FilterInfoBean child that repeats many
 * of the same fields under other types and adds more of its own. Values pass through unchanged,
 * with two exceptions: the two list getters replace null with a new empty list, and the entry
 * accessors and a few FilterInfoBean text accessors replace null with an empty string. No method
 * depends on another having run first, and each field starts as 0 or null until its setter is
 * called.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every int field reads 0 and every String or object field reads null until set; setters store
 * their arguments as given, with no range, format or consistency checks.
 */
public class EditWorkBean {

    /**
     * Null until set_filterInfo is called, and get_filterInfo returns it as is, so callers must
     * check for null before reading the nested fields.
     */
    private FilterInfoBean _filterInfo;
    private String address;
    private String age;
    private String amount;
    private String cityid;
    private String contents;
    private int deadline;
    private String district;
    private String duty;
    /**
     * education, experience, scale, trade, maxwage and minwage are ints here but Strings in
     * FilterInfoBean, so a value moved between the two needs an explicit conversion, e.g. 3000
     * here against "3000" there.
     */
    private int education;
    private String email;
    private int emergency;
    private int experience;
    private int id;
    private int is_graduate;
    private int isemail;
    private int islink;
    private String job_post;
    private String jobcid;
    private String jobid;
    private String jobs_name;
    private String lang;
    private String linkman;
    private String linktel;
    private String marriage;
    /**
     * Nothing ties maxwage to minwage, so a pair such as minwage 8000 and maxwage 5000 is stored
     * unchanged; an unset bound reads 0, the same as an explicit 0.
     */
    private int maxwage;
    private int minwage;
    private String postid;
    private String provid;
    private String report;
    private int salary_type;
    private int scale;
    private int sex;
    private int trade;
    //地铁站
    private List<EditWorkBean.metro_station_listBean> metro_station_list;
    //小区
    private List<EditWorkBean.village_listBean> village_list;

    /**
     * Never returns null. A null field yields a new empty ArrayList that is not stored back, so
     * getMetro_station_list().add(entry) on a bean whose list was never set changes nothing, and
     * the next call returns another empty list; attach entries with setMetro_station_list instead.
     */
    public List<metro_station_listBean> getMetro_station_list() {
        return metro_station_list == null ? new ArrayList<>() : metro_station_list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later additions to that list show
     * through the getter; passing null brings back the empty-list fallback.
     */
    public void setMetro_station_list(List<metro_station_listBean> metro_station_list) {
        this.metro_station_list = metro_station_list;
    }

    /**
     * Same null handling as getMetro_station_list: a null field gives a fresh, unsaved empty list
     * on each call.
     */
    public List<village_listBean> getVillage_list() {
        return village_list == null ? new ArrayList<>() : village_list;
    }

    /**
     * Stores the given reference; null re-enables the empty-list fallback in getVillage_list.
     */
    public void setVillage_list(List<village_listBean> village_list) {
        this.village_list = village_list;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public FilterInfoBean get_filterInfo() {
        return _filterInfo;
    }

    public void set_filterInfo(FilterInfoBean _filterInfo) {
        this._filterInfo = _filterInfo;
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

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getDeadline() {
        return deadline;
    }

    /**
     * Stores any int, including negatives; nothing here converts or bounds it.
     */
    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getEmergency() {
        return emergency;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_graduate() {
        return is_graduate;
    }

    public void setIs_graduate(int is_graduate) {
        this.is_graduate = is_graduate;
    }

    public int getIsemail() {
        return isemail;
    }

    public void setIsemail(int isemail) {
        this.isemail = isemail;
    }

    public int getIslink() {
        return islink;
    }

    public void setIslink(int islink) {
        this.islink = islink;
    }

    public String getJob_post() {
        return job_post;
    }

    public void setJob_post(String job_post) {
        this.job_post = job_post;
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

    public String getJobs_name() {
        return jobs_name;
    }

    public void setJobs_name(String jobs_name) {
        this.jobs_name = jobs_name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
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

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }


        /**
         * Non-static inner class: every instance carries a hidden reference to an enclosing
         * EditWorkBean and is created as outer.new metro_station_listBean(). Its two fields are
         * public, so a direct write can store null, but both getters still report that as an empty
         * string.
         */
        public class metro_station_listBean {
            public String metro_station_name;
            public String metro_name;

            public String getMetro_station_name() {
                // Null reads as "", so callers can use the result without a check, though an unset
                // name then looks the same as an empty one.
                return metro_station_name==null?"":metro_station_name;
            }

            public void setMetro_station_name(String metro_station_name) {
                // Maps null to "" on write as well, so after this setter the field is not null
                // unless it is assigned directly.
                this.metro_station_name = metro_station_name==null?"":metro_station_name;
            }

            public String getMetro_name() {
                return metro_name==null?"":metro_name;
            }

            public void setMetro_name(String metro_name) {
                // Same null-to-empty rule as setMetro_station_name.
                this.metro_name = metro_name==null?"":metro_name;
            }
        }
    /**
     * Also a non-static inner class, so instances need an enclosing EditWorkBean. Its single field
     * is private, so it is never null after any setName call, and before one, getName still
     * returns "".
     */
    public class village_listBean {

        private String name;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name ==null?"":name ;
        }
    }




    /**
     * Static nested class, so it can be created without an EditWorkBean. It repeats many outer
     * fields under other types and adds its own, such as addtime, audit, click, lat, lng, village,
     * metro_station and the age bounds. Only min_age, max_age, village and metro_station get
     * null-to-empty handling; every other accessor passes values through.
     */
    public static class FilterInfoBean {
        //学历
        private String education;

        //有亮点（0没有 1有）
        private int famous;

        //区
        private String district;

        //工作地点
        private String village;

       //地铁
        private String metro_station;

        //纬度
        private String lat;

        //经度
        private String lng;

        /**
         * Age bounds are kept as text with no parsing, so a value such as "18" is neither checked
         * as a number nor compared with the other bound.
         */
        private String min_age;
        private String max_age;
        private String address;
        private int addtime;
        private String age;
        private String amount;
        private int audit;
        private String cityid;
        private int click;
        private String contents;
        private int deadline;
        private int display;

        private String duty;

        private String email;
        private int emergency;
        private String experience;
        private int id;
        private int is_graduate;
        private int isemail;
        private int islink;
        private String job_post;
        private int job_status;
        private String jobcid;
        private String jobid;
        private String jobs_name;
        private String lang;
        private int like_num;
        private String linkman;
        private String linktel;
        private String marriage;
        /**
         * Wage bounds are Strings here, e.g. "5000", against ints in the outer bean; no numeric
         * check is made on set.
         */
        private String maxwage;
        private String minwage;
        private String postid;
        private String provid;
        private int rec;
        private int refreshtime;
        private String report;
        private int salary_type;
        private String scale;
        private int sex;

        /**
         * Both this getter and its setter map null to "", so a caller sees "" for a missing bound.
         */
        public String getMin_age() {
            return min_age==null?"":min_age;
        }

        public void setMin_age(String min_age) {
            this.min_age = min_age==null?"":min_age;
        }

        public String getMax_age() {
            return max_age==null?"":max_age;
        }

        public void setMax_age(String max_age) {
            this.max_age = max_age==null?"":max_age;
        }

        /**
         * village and metro_station follow the same null-to-empty rule as the age bounds, on read
         * and on write.
         */
        public String getVillage() {
            return village==null?"":village;
        }

        public void setVillage(String village) {
            this.village = village ==null?"":village ;
        }

        public String getMetro_station() {
            return metro_station==null?"":metro_station;
        }

        public void setMetro_station(String metro_station) {
            this.metro_station = metro_station ==null?"":metro_station ;
        }

        /**
         * Unlike village, lat and lng return null when unset, so callers must check before parsing
         * them.
         */
        public String getLat() {
            return lat;
        }

        /**
         * setLng and setLat each touch only their own field, so they may be called in either
         * order.
         */
        public void setLng(String lng) {
            this.lng = lng;
        }
                public void setLat(String lat) {
            this.lat = lat;
                }


        public String getLng() {
            return lng;
        }



        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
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

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        /**
         * Returns the raw String, possibly null, where the outer bean's getEducation returns an
         * int that defaults to 0.
         */
        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEmergency() {
            return emergency;
        }

        public void setEmergency(int emergency) {
            this.emergency = emergency;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        /**
         * Returned as stored; setFamous does not reject values other than 0 and 1.
         */
        public int getFamous() {
            return famous;
        }

        public void setFamous(int famous) {
            this.famous = famous;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_graduate() {
            return is_graduate;
        }

        public void setIs_graduate(int is_graduate) {
            this.is_graduate = is_graduate;
        }

        public int getIsemail() {
            return isemail;
        }

        public void setIsemail(int isemail) {
            this.isemail = isemail;
        }

        public int getIslink() {
            return islink;
        }

        public void setIslink(int islink) {
            this.islink = islink;
        }

        public String getJob_post() {
            return job_post;
        }

        public void setJob_post(String job_post) {
            this.job_post = job_post;
        }

        public int getJob_status() {
            return job_status;
        }

        public void setJob_status(int job_status) {
            this.job_status = job_status;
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

        public String getJobs_name() {
            return jobs_name;
        }

        public void setJobs_name(String jobs_name) {
            this.jobs_name = jobs_name;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        /**
         * Returns the text as stored, possibly null, with no trimming or numeric parsing.
         */
        public String getMaxwage() {
            return maxwage;
        }

        public void setMaxwage(String maxwage) {
            this.maxwage = maxwage;
        }

        public String getMinwage() {
            return minwage;
        }

        public void setMinwage(String minwage) {
            this.minwage = minwage;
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

        public int getRec() {
            return rec;
        }

        public void setRec(int rec) {
            this.rec = rec;
        }

        /**
         * refreshtime is an int here but a long in HunterInfoBean.
         */
        public int getRefreshtime() {
            return refreshtime;
        }

        public void setRefreshtime(int refreshtime) {
            this.refreshtime = refreshtime;
        }

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * trade and uid are declared after their accessors; Java resolves field names anywhere in
         * the class body, so they behave like the fields declared at the top.
         */
        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        /**
         * uid is an int here while HunterInfoBean.uid is a String, so matching the two needs a
         * conversion, e.g. 42 against "42".
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
                          /**
                           * String here, int in the outer bean's trade field.
                           */
                          private String trade;

        private int uid;
    }
}
