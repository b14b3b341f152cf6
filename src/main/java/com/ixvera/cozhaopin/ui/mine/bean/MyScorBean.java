/*
 * Holds one score-change entry as five Strings: a remark, a creation time, the change, and the
 * score before and after it. It has plain getters and setters and checks nothing.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class MyScorBean {
    private String remark;
    private String create_time;
    private String change_score;
    /**
     * Nothing here ties the three score values to one another. They are kept as text, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String before_score;
    private String after_score;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getChange_score() {
        return change_score;
    }

    public void setChange_score(String change_score) {
        this.change_score = change_score;
    }

    public String getBefore_score() {
        return before_score;
    }

    public void setBefore_score(String before_score) {
        this.before_score = before_score;
    }

    public String getAfter_score() {
        return after_score;
    }

    public void setAfter_score(String after_score) {
        this.after_score = after_score;
    }
}
