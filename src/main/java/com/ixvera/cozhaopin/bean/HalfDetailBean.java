/*
 * Holds the detail of one job plus the posting party's profile. The job fields cover name,
 * category, place, amount, wage, settlement, sex and content, along with view and application
 * counts. A nested ProfileBean carries company name, logo, contact and address data. All access is
 * through plain getters and setters with no checks or conversion. Most fields are Strings and
 * start null; sex and is_partfav are ints and start at 0. The profile stays null until setProfile
 * is called, so callers must check it before reading company fields.
 */
package com.ixvera.cozhaopin.bean;

public class HalfDetailBean {
    private String id;
    /**
     * uid here and uid in ProfileBean are separate fields; nothing keeps them equal.
     */
    private String uid;
    private String job_name;
    private String category;
    private String provid;
    private String cityid;
    private String district;
    private String amount;
    private String wage;
    private String wage_type;
    private String settlement;
    /**
     * sex is an int in this class but a String in EditWorkHalfBean, so moving a value between them
     * needs conversion, for example "1" to 1 via Integer.parseInt.
     */
    private int sex;
    private String content;
    /**
     * click and the three apply counts are Strings, so a caller adding or comparing them must
     * parse them first; Integer.parseInt on null or non-numeric text throws NumberFormatException.
     */
    private String click;
    private String deadline;
    private String up_date;
    /**
     * is_apply is a String while is_partfav below is an int, so the two flags are read
     * differently: one compared as text with equals, the other with ==.
     */
    private String is_apply;
    private int is_partfav;
    private String apply_count;
    private String apply_fail_count;
    private String apply_read_count;
    private ProfileBean profile;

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

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public String getWage_type() {
        return wage_type;
    }

    public void setWage_type(String wage_type) {
        this.wage_type = wage_type;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getUp_date() {
        return up_date;
    }

    public void setUp_date(String up_date) {
        this.up_date = up_date;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public int getIs_partfav() {
        return is_partfav;
    }

    public void setIs_partfav(int is_partfav) {
        this.is_partfav = is_partfav;
    }

    public String getApply_count() {
        return apply_count;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public String getApply_fail_count() {
        return apply_fail_count;
    }

    public void setApply_fail_count(String apply_fail_count) {
        this.apply_fail_count = apply_fail_count;
    }

    public String getApply_read_count() {
        return apply_read_count;
    }

    public void setApply_read_count(String apply_read_count) {
        this.apply_read_count = apply_read_count;
    }

    /**
     * Returns the stored reference, so changes made through it affect this detail object.
     */
    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Static nested type, so a profile can be built on its own and attached with setProfile.
     */
    public static class ProfileBean {
        private String uid;
        private String comp_name;
        private String logo;
        /**
         * financing, scale and trade are kept as raw Strings with no fixed set of values enforced
         * here.
         */
        private String financing;
        private String scale;
        private String trade;
        private String contact;
        /**
         * telephone is stored as text, which keeps leading zeros and symbols that a number type
         * would drop.
         */
        private String telephone;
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

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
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
