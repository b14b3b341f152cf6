/*
 * Holds an amount, a city id and a nested ProfileBean of company fields. It has only getters and
 * setters and no logic, so every field stays null until a setter or a deserializer fills it.
 */
package com.ixvera.cozhaopin.ui.discount;

public class AllHalfDayBean {
    /**
     * Kept as text rather than a number, so any arithmetic must parse it first.
     */
    private String amount;
    private String cityid;
    /**
     * May be null when the data has no profile; read its fields only after checking it.
     */
    private ProfileBean profile;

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

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Nested so it can be filled as the "profile" object of the same data; all six fields are
     * plain strings with no formatting or validation.
     */
    public static class ProfileBean {
        private String comp_name;
        private String logo;
        private String comptype;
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
    }
}
