/*
 * Carries yearly average, minimum and maximum wage figures as strings, plus a list of per-bucket
 * counts. The outer class and the nested CountsDTO both implement Serializable, so a whole
 * instance, list included, can go through Java serialization; a list element that is not
 * serializable would make that fail. Every field starts as null or 0.
 */
package com.ixvera.cozhaopin.ui.home.baen;

import java.io.Serializable;
import java.util.List;

public class SalarySearchResultBean implements Serializable {
    private String year_avgwage;
    private String year_minwage;
    private String year_maxwage;
    /**
     * Stored and returned as the same list reference, and null until setCounts is called.
     */
    private List<CountsDTO> counts;

    public String getYear_avgwage() {
        return year_avgwage;
    }

    public void setYear_avgwage(String year_avgwage) {
        this.year_avgwage = year_avgwage;
    }

    public String getYear_minwage() {
        return year_minwage;
    }

    public void setYear_minwage(String year_minwage) {
        this.year_minwage = year_minwage;
    }

    public String getYear_maxwage() {
        return year_maxwage;
    }

    public void setYear_maxwage(String year_maxwage) {
        this.year_maxwage = year_maxwage;
    }

    public List<CountsDTO> getCounts() {
        return counts;
    }

    public void setCounts(List<CountsDTO> counts) {
        this.counts = counts;
    }

    /**
     * One bucket: a name, an int total and a rate kept as text.
     */
    public static class CountsDTO implements Serializable {
        private String maxwage_name;
        private int total;
        private String rate;

        public String getMaxwage_name() {
            return maxwage_name;
        }

        public void setMaxwage_name(String maxwage_name) {
            this.maxwage_name = maxwage_name;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
