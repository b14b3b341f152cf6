/*
 * Holds the counts all, good, apropos and poor as strings, plus avg_score as a float.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CompanyInterViewCountsBean {
    /**
     * The counts are strings, so summing good, apropos and poor or comparing them with all needs
     * parsing. Nothing checks that they add up.
     */
    private String all;
    private String good;
    private String apropos;
    private String poor;
    /**
     * avg_score is the only numeric field and defaults to 0.0 when never set.
     */
    private float avg_score;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getApropos() {
        return apropos;
    }

    public void setApropos(String apropos) {
        this.apropos = apropos;
    }

    public String getPoor() {
        return poor;
    }

    public void setPoor(String poor) {
        this.poor = poor;
    }

    public float getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(float avg_score) {
        this.avg_score = avg_score;
    }
}
