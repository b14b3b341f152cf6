/*
 * Holds one company's full profile: names, location, contact details, verification images, map
 * position, counters and a list of publicity images. The outer class and PublicityImgBean both
 * implement Serializable, so a whole profile, image list included, can go through Java
 * serialization, as long as the list object in publicity_img is itself serializable. Most
 * accessors store and return fields unchanged; only the audit reason turns null into "". Many
 * values come in pairs such as trade and trade_value, and nothing here keeps a pair in step.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Changing a field
 * or method makes previously serialized profiles unreadable, failing with InvalidClassException.
 */
public class CompanyInfoBean implements Serializable {

    private String uid;
    private String comp_name;
    private String shortname;
    private String found_year;
    private String trade;
    private String trade_value;
    private String comptype;
    private String comptype_value;
    /**
     * province, city and district each sit beside a matching _id field. Setting the name does not
     * set the id, or the reverse, so both have to be set to keep them in step.
     */
    private String province;
    private String province_id;
    private String district;
    private String district_id;
    private String city;
    private String city_id;
    private String scale;
    /**
     * registered, currency and currency_type are separate Strings; nothing here parses them or
     * ties them together.
     */
    private String registered;
    private String currency;
    private String currency_type;
    private String address;
    private String contact;
    private String linkjob;
    /**
     * telephone and landline_tel are separate Strings, and nothing here checks their format.
     */
    private String telephone;
    private String landline_tel;
    private String email;
    private String zip;
    private String website;
    private String busstops;
    private String certificate_img;
    /**
     * These int flags read as 0 until set, which cannot be told apart from an explicit 0.
     */
    private int name_checked;
    private int mobile_bind;
    private int email_bind;
    private String logo;
    private String contents;
    private int audit;
    private String audit_reason;
    private int map_open;
    /**
     * map_x and map_y are Strings while map_zoom is an int. Any numeric use of the coordinates
     * needs parsing by the caller.
     */
    private String map_x;
    private String map_y;
    private int map_zoom;
    private String refreshtime;
    /**
     * click and rec are ints here but Strings in AllDaYBean, so values need conversion when moved
     * between the two classes.
     */
    private int click;
    private int contact_show;
    private String welfare;
    private String welfare_value;
    private int jobs;
    private int famous;
    private int rec;
    private String qq;
    private String short_desc;
    private String certificate_no;
    private String financing;
    private String financing_value;
    private String scale_value;
    private String wechat;
    /**
     * ident, ident_img, ident_img_hand and ident_img_font are four independent Strings; none is
     * derived from the others.
     */
    private String ident;
    private String ident_img;
    private String ident_img_hand;
    private String ident_img_font;
    private String vip_status;
    /**
     * A List serializes only if its implementation does. With an ArrayList, writing this object
     * works. With a list type that does not implement Serializable, writing the whole profile
     * throws NotSerializableException.
     */
    private List<PublicityImgBean> publicity_img;

    /**
     * Never returns null: an unset field reads as "".
     */
    public String getAudit_reason() {
        return audit_reason == null ? "" : audit_reason;
    }

    public void setAudit_reason(String audit_reason) {
        // Null becomes "", so the field is non-null after this setter runs. Other String fields
        // keep null as given.
        this.audit_reason = audit_reason == null ? "" : audit_reason;
    }

    public String getIdent_img() {
        return ident_img;
    }

    public void setIdent_img(String ident_img) {
        this.ident_img = ident_img;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getIdent_img_font() {
        return ident_img_font;
    }

    public String getIdent_img_hand() {
        return ident_img_hand;
    }

    public void setIdent_img_hand(String ident_img_hand) {
        this.ident_img_hand = ident_img_hand;
    }

    public void setIdent_img_font(String ident_img_font) {
        this.ident_img_font = ident_img_font;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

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

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getFound_year() {
        return found_year;
    }

    public void setFound_year(String found_year) {
        this.found_year = found_year;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    /**
     * trade_value is stored apart from trade, and setTrade leaves it unchanged. The same holds for
     * comptype, welfare, financing and scale with their _value fields.
     */
    public String getTrade_value() {
        return trade_value;
    }

    public void setTrade_value(String trade_value) {
        this.trade_value = trade_value;
    }

    public String getComptype() {
        return comptype;
    }

    public void setComptype(String comptype) {
        this.comptype = comptype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLinkjob() {
        return linkjob;
    }

    public void setLinkjob(String linkjob) {
        this.linkjob = linkjob;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLandline_tel() {
        return landline_tel;
    }

    public void setLandline_tel(String landline_tel) {
        this.landline_tel = landline_tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getBusstops() {
        return busstops;
    }

    public void setBusstops(String busstops) {
        this.busstops = busstops;
    }

    public String getCertificate_img() {
        return certificate_img;
    }

    public void setCertificate_img(String certificate_img) {
        this.certificate_img = certificate_img;
    }

    public int getName_checked() {
        return name_checked;
    }

    public void setName_checked(int name_checked) {
        this.name_checked = name_checked;
    }

    public int getMobile_bind() {
        return mobile_bind;
    }

    public void setMobile_bind(int mobile_bind) {
        this.mobile_bind = mobile_bind;
    }

    public int getEmail_bind() {
        return email_bind;
    }

    public void setEmail_bind(int email_bind) {
        this.email_bind = email_bind;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public int getMap_open() {
        return map_open;
    }

    public void setMap_open(int map_open) {
        this.map_open = map_open;
    }

    public String getMap_x() {
        return map_x;
    }

    public void setMap_x(String map_x) {
        this.map_x = map_x;
    }

    public String getMap_y() {
        return map_y;
    }

    public void setMap_y(String map_y) {
        this.map_y = map_y;
    }

    public int getMap_zoom() {
        return map_zoom;
    }

    public void setMap_zoom(int map_zoom) {
        this.map_zoom = map_zoom;
    }

    public String getRefreshtime() {
        return refreshtime;
    }

    /**
     * refreshtime is a String, so nothing here parses it as a time or checks its format.
     */
    public void setRefreshtime(String refreshtime) {
        this.refreshtime = refreshtime;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getContact_show() {
        return contact_show;
    }

    public void setContact_show(int contact_show) {
        this.contact_show = contact_show;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getWelfare_value() {
        return welfare_value;
    }

    public void setWelfare_value(String welfare_value) {
        this.welfare_value = welfare_value;
    }

    /**
     * jobs is an int held as given; nothing here recomputes it from any list.
     */
    public int getJobs() {
        return jobs;
    }

    public void setJobs(int jobs) {
        this.jobs = jobs;
    }

    public int getFamous() {
        return famous;
    }

    public void setFamous(int famous) {
        this.famous = famous;
    }

    public int getRec() {
        return rec;
    }

    public void setRec(int rec) {
        this.rec = rec;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getCertificate_no() {
        return certificate_no;
    }

    public void setCertificate_no(String certificate_no) {
        this.certificate_no = certificate_no;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getFinancing_value() {
        return financing_value;
    }

    public void setFinancing_value(String financing_value) {
        this.financing_value = financing_value;
    }

    public String getComptype_value() {
        return comptype_value;
    }

    public void setComptype_value(String comptype_value) {
        this.comptype_value = comptype_value;
    }

    public String getScale_value() {
        return scale_value;
    }

    public void setScale_value(String scale_value) {
        this.scale_value = scale_value;
    }

    /**
     * Returns the stored list itself, or null if none was set. Unlike CompanyBean.getLastHr, there
     * is no empty-list fallback, so callers must check for null before iterating.
     */
    public List<PublicityImgBean> getPublicity_img() {
        return publicity_img;
    }

    /**
     * Stores the list reference as given. Later changes made to that list through other references
     * show in this bean and in what gets serialized.
     */
    public void setPublicity_img(List<PublicityImgBean> publicity_img) {
        this.publicity_img = publicity_img;
    }

    /**
     * Static nested and Serializable, so each image entry can be written as part of the profile.
     * Without Serializable here, writing a profile with a non-empty list would throw
     * NotSerializableException.
     */
    public static class PublicityImgBean implements Serializable {

        /**
         * id and path are Strings held as given, null when unset.
         */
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
