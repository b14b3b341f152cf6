/*
 * Holds a set of job fields as Strings at the top level, plus a nested FilterInfoBean with a
 * larger set, all through plain getters and setters with no checks. Seven names appear at both
 * levels: sex, settlement, wage_type, category, provid, cityid and district. The two levels are
 * separate fields, so a value set on one level is never copied to the other. Every field starts
 * null, and the nested object itself stays null until set_filterInfo is called.
 */
package com.ixvera.cozhaopin.bean;

public class EditWorkHalfBean {
    /**
     * Null until set, so callers reading filter values must check it before calling the nested
     * getters.
     */
    private FilterInfoBean _filterInfo;
    private String category;
    private String provid;
    private String cityid;
    private String district;
    private String sex;
    private String address;
    private String settlement;
    private String wage_type;

    /**
     * Accessor names keep the leading underscore and the snake_case of their fields, as in
     * get_filterInfo and getWage_type.
     */
    public FilterInfoBean get_filterInfo() {
        return _filterInfo;
    }

    public void set_filterInfo(FilterInfoBean _filterInfo) {
        this._filterInfo = _filterInfo;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public String getWage_type() {
        return wage_type;
    }

    public void setWage_type(String wage_type) {
        this.wage_type = wage_type;
    }

    /**
     * Static nested type, so it can be built on its own and handed to set_filterInfo without an
     * outer instance.
     */
    public static class FilterInfoBean {
        /**
         * All fields are Strings, even amount, wage, deadline and the coordinates; no parsing or
         * range check happens here, so a value like "abc" for wage is stored as is.
         */
        private String sex;
        private String settlement;
        private String wage;
        private String wage_type;
        private String job_name;
        private String category;
        private String amount;
        private String content;
        private String deadline;
        private String provid;
        private String cityid;
        private String district;
        /**
         * lat and lng are kept as text, so turning them into numbers and handling null or bad text
         * is left to the caller.
         */
        private String lat;
        private String lng;

        public String getSex() {
            return sex;
        }

        /**
         * Each setter overwrites the stored value, so null clears it and calling twice keeps only
         * the last value.
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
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

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
