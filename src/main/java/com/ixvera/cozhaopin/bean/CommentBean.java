/*
 * Holds one comment entry: the author's name and photo, a job name, the comment text and its
 * level, an int score, a star string and an int is_star. It is a plain mutable holder, so unset
 * strings are null and unset ints are 0.
 */
package com.ixvera.cozhaopin.bean;

public class CommentBean {
    private String id;
    private String real_name;
    private String user_photo;
    private String jobname;
    private String comment;
    private String comment_level;
    /**
     * The score is an int while star is a String, so the two cannot be compared until star is
     * parsed.
     */
    private int score;
    private String star;
    /**
     * Defaults to 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    private int is_star;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_level() {
        return comment_level;
    }

    public void setComment_level(String comment_level) {
        this.comment_level = comment_level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public int getIs_star() {
        return is_star;
    }

    public void setIs_star(int is_star) {
        this.is_star = is_star;
    }
}
