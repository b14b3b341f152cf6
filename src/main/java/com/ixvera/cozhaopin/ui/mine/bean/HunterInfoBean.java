/*
 * Holds one record of text and numeric fields plus a list of Excpect entries, and can be written
 * with Java serialization. Nothing is computed: each getter returns its field and each setter
 * stores its argument. The exceptions are username and report_value, which turn null into an empty
 * string on both read and write. The Excpect list is held as given and may be null, and each
 * Excpect is bound to the HunterInfoBean that created it.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared among the accessors rather than in one block; Java resolves them regardless
 * of position, so moving a declaration changes nothing.
 */
public class HunterInfoBean implements Serializable {

    private String username;
    private String report_value;

    /**
     * Null reads as "", and the setter also stores "" for null, so callers never see null from
     * username or report_value, though an unset value looks the same as an empty one.
     */
    public String getUsername() {
        return username==null?"":username;
    }

    public void setUsername(String username) {
        this.username = username==null?"":username;
    }

    public String getReport_value() {
        return report_value==null?"":report_value;
    }

    public void setReport_value(String report_value) {
        this.report_value = report_value==null?"":report_value;
    }

    private String report;

    /**
     * Unlike report_value, report has no null handling and returns null when unset.
     */
    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    /**
     * Held as a String, so no numeric parsing or check happens on set.
     */
    private String uid;
    private String address;
    private int audit;
    private String birth;
    private String domicile;
    private String education;
    private String education_value;
    private String email;
    private int experience;
    private String experience_value;
    private String height;
    private String homepage;
    private String ident;
    private String ident_img;
    private String ident_img_font;

    //实名验证结果：1验证成功、2验证失败、3信息冻结(简历被屏蔽)
    private String name_checked_reason;
    /**
     * Stored as a raw int with no mapping to any label; an unset value reads 0.
     */
    private int name_checked;

    //vip身份 0 非vip,1vip,2 svip
    private String vip_status;
    //个人求职意向
    public List<Excpect> excpect;
    /**
     * jobstatus is public; a direct write and setJobstatus have the same effect.
     */
    public String jobstatus;
    private String jobstatus_value;
    private String living;
    private String mobile;
    private int mobile_bind;
    private String nation;

    /**
     * refreshtime is a long here, while FilterInfoBean holds an int refreshtime, so assigning this
     * value there needs a narrowing cast.
     */
    public long getRefreshtime() {
        return refreshtime;
    }

    public void setRefreshtime(long refreshtime) {
        this.refreshtime = refreshtime;
    }

    private long refreshtime;//简历刷新时间

    private int nametype;
    private String qq;

    private String real_name;

    //是否隐藏简历 是否允许被搜索(0是 允许搜索 1是不允许搜索)
    private int is_job_hide;

    public String getComp_audit() {
        return comp_audit;
    }

    public void setComp_audit(String comp_audit) {
        this.comp_audit = comp_audit;
    }

    public String getComp_state() {
        return comp_state;
    }

    public void setComp_state(String comp_state) {
        this.comp_state = comp_state;
    }

    private String comp_audit;
    private String comp_state;


    public String getIdent_img_font() {
        return ident_img_font;
    }

    public void setIdent_img_font(String ident_img_font) {
        this.ident_img_font = ident_img_font;
    }

    /**
     * Returns the stored int as is; an unset value reads 0, the same as an explicit 0.
     */
    public int getIs_job_hide() {
        return is_job_hide;
    }

    public void setIs_job_hide(int is_job_hide) {
        this.is_job_hide = is_job_hide;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }


    public int getNametype() {
        return nametype;
    }

    public void setNametype(int nametype) {
        this.nametype = nametype;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    private int sex;



    /**
     * marriage is an int here but a String in EditWorkBean, so values moving between them need
     * conversion.
     */
    private int marriage;
    private String weight;
    private int photo_hidden;

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * vip_status is a String, so a check for a level must compare text such as "1", not the int 1;
     * it returns null when unset.
     */
    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }

    public String getJobstatus_value() {
        return jobstatus_value;
    }

    public void setJobstatus_value(String jobstatus_value) {
        this.jobstatus_value = jobstatus_value;
    }


    /**
     * excpect is public and also reachable through these accessors, so it can be replaced
     * directly. The getter returns the stored list itself, so changes through the result alter
     * this bean's list. It returns null rather than an empty list when never set, unlike the list
     * getters in EditWorkBean.
     */
    public List<Excpect> getExcpect() {
        return excpect;
    }

    /**
     * Stores the given reference, not a copy.
     */
    public void setExcpect(List<Excpect> excpect) {
        this.excpect = excpect;
    }



    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }


    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getIdent_img() {
        return ident_img;
    }

    public void setIdent_img(String ident_img) {
        this.ident_img = ident_img;
    }

    public int getName_checked() {
        return name_checked;
    }

    public void setName_checked(int name_checked) {
        this.name_checked = name_checked;
    }



    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation_value() {
        return education_value;
    }

    public void setEducation_value(String education_value) {
        this.education_value = education_value;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getExperience_value() {
        return experience_value;
    }

    public void setExperience_value(String experience_value) {
        this.experience_value = experience_value;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMobile_bind() {
        return mobile_bind;
    }

    public void setMobile_bind(int mobile_bind) {
        this.mobile_bind = mobile_bind;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String user_photo;

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public int getPhoto_hidden() {
        return photo_hidden;
    }

    public void setPhoto_hidden(int photo_hidden) {
        this.photo_hidden = photo_hidden;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    /**
     * Stored as a String with no null handling; getName_checked_reason returns null when unset.
     */
    public String getName_checked_reason() {
        return name_checked_reason;
    }

    public void setName_checked_reason(String name_checked_reason) {
        this.name_checked_reason = name_checked_reason;
    }

    /**
     * Non-static inner class: each Excpect keeps a hidden reference to its enclosing
     * HunterInfoBean and is created as outer.new Excpect(). Because that reference is a field,
     * Java serialization of an Excpect also writes the enclosing bean.
     */
    public class Excpect implements Serializable{
        private String name;
        private String job_classid;
        private String hy_value;
        private String hy;//行业

        public String getHy_value() {
            return hy_value;
        }

        public void setHy_value(String hy_value) {
            this.hy_value = hy_value;
        }

        public String getJob_classid() {
            return job_classid;
        }

        public void setJob_classid(String job_classid) {
            this.job_classid = job_classid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHy() {
            return hy;
        }

        public void setHy(String hy) {
            this.hy = hy;
        }

        /**
         * Excpect declares its own jobstatus_value, jobstatus and report, which hide the outer
         * bean's fields of the same names, so these accessors read and write only the entry's
         * values.
         */
        public String getJobstatus_value() {
            return jobstatus_value;
        }

        public void setJobstatus_value(String jobstatus_value) {
            this.jobstatus_value = jobstatus_value;
        }

        public String getJobstatus() {
            return jobstatus;
        }

        public void setJobstatus(String jobstatus) {
            this.jobstatus = jobstatus;
        }

        private String jobstatus_value;
        private String jobstatus;
        private String report;

        /**
         * Returns this entry's report, independent of HunterInfoBean.getReport.
         */
        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }
    }
}
