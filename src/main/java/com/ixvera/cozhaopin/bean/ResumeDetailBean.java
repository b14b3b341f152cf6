/*
 * Aggregates a full resume into one InfoBean and four lists of ExcpectBean, WorkBean, EduBean and
 * PersonalBean entries. Each part is a static nested class with plain fields. The outer getters
 * return the stored object or list itself, so edits made through them change this bean. Nothing
 * here fills, orders or checks the lists, and each part is null until set, so a reader must test
 * every part for null before use. Some fields repeat across parts, such as education in InfoBean
 * and EduBean, without any link between them.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class ResumeDetailBean {
    /**
     * A single object rather than a list; it is null until setInfo is called.
     */
    private InfoBean info;
    /**
     * The field keeps the spelling excpect, and its accessors follow it as getExcpect and
     * setExcpect, so calling code must use that exact spelling.
     */
    private List<ExcpectBean> excpect;
    /**
     * The work and edu lists keep whatever order the setter receives; this class never sorts them.
     */
    private List<WorkBean> work;
    private List<EduBean> edu;
    /**
     * A list even though each PersonalBean holds only an email, so it may contain zero, one or
     * several emails, none checked for format.
     */
    private List<PersonalBean> personal;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the list held here, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<ExcpectBean> getExcpect() {
        return excpect;
    }

    public void setExcpect(List<ExcpectBean> excpect) {
        this.excpect = excpect;
    }

    public List<WorkBean> getWork() {
        return work;
    }

    public void setWork(List<WorkBean> work) {
        this.work = work;
    }

    public List<EduBean> getEdu() {
        return edu;
    }

    public void setEdu(List<EduBean> edu) {
        this.edu = edu;
    }

    public List<PersonalBean> getPersonal() {
        return personal;
    }

    public void setPersonal(List<PersonalBean> personal) {
        this.personal = personal;
    }

    /**
     * Static nested, so it needs no ResumeDetailBean instance. It groups identity and contact
     * strings, an int info_status and a list of cert_imgs_value entries.
     */
    public static class InfoBean {
        private String id;
        private String uid;
        private String real_name;
        private String user_photo;
        /**
         * mobile, email and wechat are stored as given with no format check. This email is
         * independent of any email in the personal list.
         */
        private String mobile;
        private String email;
        private String wechat;
        private String sex;
        /**
         * birth is raw text with no date parsing.
         */
        private String birth;
        /**
         * Paired fields, education with education_value and experience with experience_value, are
         * set separately, so updating one leaves its partner stale until that partner is set too.
         */
        private String education;
        private String education_value;
        private String experience;
        private String experience_value;
        private String description;
        /**
         * An int, so an unset status reads as 0, the same as an explicit 0.
         */
        private int info_status;
        /**
         * A String, unlike info_status, so tests against it compare text.
         */
        private String is_star;
        /**
         * The type and the field share the name cert_imgs_value, and Java tells them apart by
         * position: in List<cert_imgs_value> the name refers to the nested class, and in
         * this.cert_imgs_value it refers to the field.
         */
        private List<cert_imgs_value> cert_imgs_value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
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

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getExperience_value() {
            return experience_value;
        }

        public void setExperience_value(String experience_value) {
            this.experience_value = experience_value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getInfo_status() {
            return info_status;
        }

        public void setInfo_status(int info_status) {
            this.info_status = info_status;
        }

        public String getIs_star() {
            return is_star;
        }

        public void setIs_star(String is_star) {
            this.is_star = is_star;
        }

        public List<cert_imgs_value> getCert_imgs_value() {
            return cert_imgs_value;
        }

        public void setCert_imgs_value(List<cert_imgs_value> cert_imgs_value) {
            this.cert_imgs_value = cert_imgs_value;
        }

        /**
         * Each entry pairs an id with a path string; nothing checks that ids are unique within the
         * list.
         */
        public static class cert_imgs_value {
            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Holds one entry of the excpect list. Each id-like field has a _value partner (hy with
     * hy_value, job_classid with job_classid_value, city_classid with city_classid_value), and the
     * two halves of each pair are stored independently.
     */
    public static class ExcpectBean {
        /**
         * type is a free string, and no set of allowed values is enforced.
         */
        private String type;
        private String hy;
        private String hy_value;
        private String job_classid;
        private String job_classid_value;
        private String city_classid;
        private String city_classid_value;
        /**
         * As in ResumeBean, salaries are strings, and "5000" sorts after "10000" as text. Parse
         * before any range check; parsing fails with NumberFormatException on empty text.
         */
        private String minsalary;
        private String maxsalary;
        /**
         * Null until set; each entry carries only a nickname.
         */
        private List<LastHrBean> lastHr;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHy() {
            return hy;
        }

        public void setHy(String hy) {
            this.hy = hy;
        }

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

        public String getJob_classid_value() {
            return job_classid_value;
        }

        public void setJob_classid_value(String job_classid_value) {
            this.job_classid_value = job_classid_value;
        }

        public String getCity_classid() {
            return city_classid;
        }

        public void setCity_classid(String city_classid) {
            this.city_classid = city_classid;
        }

        public String getCity_classid_value() {
            return city_classid_value;
        }

        public void setCity_classid_value(String city_classid_value) {
            this.city_classid_value = city_classid_value;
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

        public List<LastHrBean> getLastHr() {
            return lastHr;
        }

        public void setLastHr(List<LastHrBean> lastHr) {
            this.lastHr = lastHr;
        }

        /**
         * A separate type from ResumeBean.LastHrBean despite the same simple name, so code must
         * choose one. Importing both by that simple name does not compile.
         */
        public static class LastHrBean {
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }

    /**
     * One work entry of nine strings. sdate and edate are raw text, so nothing checks that the
     * start comes before the end.
     */
    public static class WorkBean {
        private String id;
        private String name;
        /**
         * The field keeps the spelling industrie, so its accessors are getIndustrie and
         * setIndustrie.
         */
        private String industrie;
        private String sdate;
        private String edate;
        private String department;
        private String title;
        private String content;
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

    /**
     * One education entry of eight strings. education and education_value are paired as in
     * InfoBean and are set independently.
     */
    public static class EduBean {
        private String id;
        private String name;
        /**
         * Date strings compare as text, so "2019-9" sorts after "2019-10" because '9' is greater
         * than '1', and unpadded months end up out of order.
         */
        private String sdate;
        private String edate;
        private String education;
        private String education_value;
        /**
         * specialty and content are free text, and this class sets no length limit on them.
         */
        private String specialty;
        private String content;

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

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Holds only one email string, which is null until setEmail runs.
     */
    public static class PersonalBean {
        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
