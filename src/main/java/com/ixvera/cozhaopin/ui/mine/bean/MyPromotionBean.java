/*
 * Holds promotion statistics: five counts kept as strings, a list of date strings, and a list of
 * ChartsBean points. Each point pairs an int count with a date-format string. Count accessors turn
 * null into "" on both set and get. Both lists are stored and handed back as the same objects, so
 * they may be null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class MyPromotionBean {

    /**
     * Counts are strings, so any numeric use needs parsing by the caller, and an unset count reads
     * as "".
     */
    private String agent_count;
    private String all_count;
    private String month_count;
    private String today_count;
    private String year_count;
    /**
     * date_list and charts are separate lists, and nothing here keeps their lengths or order
     * aligned.
     */
    private List<String> date_list;
    private List<ChartsBean> charts;

    public String getAgent_count() {
        return agent_count == null ? "" : agent_count;
    }

    public void setAgent_count(String agent_count) {
        this.agent_count = agent_count == null ? "" : agent_count;
    }

    public String getAll_count() {
        return all_count == null ? "" : all_count;
    }

    public void setAll_count(String all_count) {
        this.all_count = all_count == null ? "" : all_count;
    }

    public String getMonth_count() {
        return month_count == null ? "" : month_count;
    }

    public void setMonth_count(String month_count) {
        this.month_count = month_count == null ? "" : month_count;
    }

    public String getToday_count() {
        return today_count == null ? "" : today_count;
    }

    public void setToday_count(String today_count) {
        this.today_count = today_count == null ? "" : today_count;
    }

    public String getYear_count() {
        return year_count == null ? "" : year_count;
    }

    public void setYear_count(String year_count) {
        this.year_count = year_count == null ? "" : year_count;
    }

    public List<String> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<String> date_list) {
        this.date_list = date_list;
    }

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    /**
     * Static nested class, so points can be created without an outer MyPromotionBean. counts reads
     * 0 until set.
     */
    public static class ChartsBean {

        private int counts;
        private String dateFormat;

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }
    }
}
