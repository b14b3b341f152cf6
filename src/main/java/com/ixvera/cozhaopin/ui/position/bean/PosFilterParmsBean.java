/*
 * Holds the filter choices for a position search as twelve strings and can be written with Java
 * serialization. The accessors for village, metro_station, distance_range, settlement and category
 * turn null into an empty string both when storing and when reading, so those getters never return
 * null. The other seven accessors pass values through unchanged, and their getters return null
 * until a value is set.
 */
package com.ixvera.cozhaopin.ui.position.bean;

import java.io.Serializable;

public class PosFilterParmsBean implements Serializable {

    private String village;
    private String metro_station;
    private String distance_range;
    private String settlement;
    private String category;
    private String minwage;
    private String maxwage;
    private String edu;
    private String exp;
    private String scale;
    private String timeLimit;
    private String company_type;

    /**
     * Mapping null to "" on both sides means a field that was never set still reads as "", so
     * concatenating it never produces the text "null".
     */
    public String getVillage() {
        return village==null?"":village;
    }

    public void setVillage(String village) {
        this.village = village==null?"":village;
    }

    public String getMetro_station() {
        return metro_station==null?"":metro_station;
    }

    public void setMetro_station(String metro_station) {
        this.metro_station = metro_station==null?"":metro_station;
    }

    public String getDistance_range() {
        return distance_range==null?"":distance_range;
    }

    public void setDistance_range(String distance_range) {
        this.distance_range = distance_range==null?"":distance_range;
    }

    public String getSettlement() {
        return settlement==null?"":settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement==null?"":settlement;
    }

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category==null?"":category;
    }

    /**
     * Unlike the five accessors above, this and the remaining getters return the stored value as
     * is, so an unset minwage reads as null, and concatenating it yields "null".
     */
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

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }
}
